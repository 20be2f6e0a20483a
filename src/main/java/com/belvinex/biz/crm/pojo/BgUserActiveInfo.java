/*
 * A userId with an int loginDays defaulting to 0 and a lastLoginTime.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class BgUserActiveInfo {

	private String id;

	private String userId;

	private int loginDays;

	private Date lastLoginTime;
}
