/*
 * Holds a userId, a day kept as a string and an int count.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BgUserActiveRecord {

	private String userId;

	private String day;

	private int count;
}
