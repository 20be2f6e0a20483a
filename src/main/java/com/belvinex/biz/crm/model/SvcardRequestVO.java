/*
 * Holds id, mobile with its mobileAreaCode, password and captcha as plain strings.
 */
package com.belvinex.biz.crm.model;

import lombok.Data;

@Data
public class SvcardRequestVO {

	private String id;

	private String mobile;

	private String mobileAreaCode;

	private String password;

	private String captcha;
}
