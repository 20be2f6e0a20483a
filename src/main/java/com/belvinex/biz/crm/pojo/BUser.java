/*
 * A user of a company with department, role, contact and source fields, openId and unionId, a
 * status and two timestamps.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class BUser {

	private String id;

	private String companyId;

	private String deptId;

	private String roleId;

	private String name;

	private String mobile;

	private String mobileAreaCode;

	private String email;

	private String source;

	private String openId;

	private String unionId;

	/**
	 * Boxed, so a new BUser has null status rather than 0.
	 */
	private Integer status;

	private Date createTime;

	private Date lastLoginTime;
}
