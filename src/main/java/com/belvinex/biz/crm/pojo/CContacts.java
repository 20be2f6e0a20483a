/*
 * A contact under a companyId and customerId, with name, mobile, email, chargeId, creator id and a
 * createTime.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class CContacts {

	private String id;

	private String companyId;

	private String customerId;

	private String name;

	private String mobile;

	private String email;

	private String chargeId;

	private String createUserId;

	private Date createTime;
}
