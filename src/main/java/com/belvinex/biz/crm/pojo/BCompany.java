/*
 * A company with a name, an agentId and a createTime Date.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class BCompany {

	private String id;

	private String name;

	private String agentId;

	private Date createTime;
}
