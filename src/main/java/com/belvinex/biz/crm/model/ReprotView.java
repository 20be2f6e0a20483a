/*
 * Holds userId, userName, period, a double amount and an int count, numbers defaulting to 0.
 */
package com.belvinex.biz.crm.model;

import lombok.Data;

@Data
public class ReprotView {

	private String userId;

	private String userName;

	private String period;

	private double amount;

	private int count;
}
