/*
 * Records a userId, a terminalType string and a logTime Date.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class BUserLoginLog {

	private String id;

	private String userId;

	private String terminalType;

	private Date logTime;
}
