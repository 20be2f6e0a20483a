/*
 * A mail message of a userId's account, with from, to, subject and content, a type, and links to a
 * contact and a customer.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CEmailMessage {

	private String id;

	private String userId;

	private String account;

	private String from;

	private String to;

	private String subject;

	private String content;

	private String type;

	private String contactsId;

	private String customerId;

	private Boolean read;

	private Boolean star;

	/**
	 * Starts false, so a new message is not deleted, while read and star start null.
	 */
	private Boolean deleted = false;
}
