/*
 * Holds a visit's ip, userAgent, address and browser strings, with a createTime Date.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class LogVisit {

	private String id;

	private String ip;

	private String userAgent;

	private String address;

	private String browser;

	private Date createTime;
}
