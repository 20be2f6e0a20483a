/*
 * A communication with a customer, tied to its company, contacts, charge user and creator, with
 * plan, review and create times.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class CCommunication {

	private String id;

	private String companyId;

	private String customerId;

	/**
	 * An array, so Lombok equals compares it element by element.
	 */
	private String[] contactsIds;

	private String notes;

	private String type;

	private String chargeId;

	private String createUserId;

	private String encodeId;

	private Date planTime;

	/**
	 * Boxed, so null until set, unlike draft, which defaults to false.
	 */
	private Boolean reminded;

	private Date reviewTime;

	private boolean draft;

	private Date createTime;
}
