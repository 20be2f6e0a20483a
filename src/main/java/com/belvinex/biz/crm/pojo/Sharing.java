/*
 * Base of the Share types: a targetId shared with a userId in a companyId.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class Sharing {

	private String id;

	private String companyId;

	private String targetId;

	private String userId;

	private Date createTime;
}
