/*
 * Holds a month and an amount, both boxed, so either can be null.
 */
package com.belvinex.biz.crm.model;

import lombok.Data;

@Data
public class Target {

	private Integer month;

	private Double amount;
}
