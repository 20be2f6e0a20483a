/*
 * A note under a companyId with type, content, charge and creator ids, createTime, and draft
 * defaulting to false.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class CNotes {

	private String id;

	private String companyId;

	private String type;

	private String content;

	private String chargeId;

	private String createUserId;

	private boolean draft;

	private Date createTime;
}
