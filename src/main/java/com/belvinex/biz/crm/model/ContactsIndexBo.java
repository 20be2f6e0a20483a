/*
 * A slim contact holding only id, name and chargeId, with Lombok accessors.
 */
package com.belvinex.biz.crm.model;

import lombok.Data;

@Data
public class ContactsIndexBo {

	private String id;

	private String name;

	private String chargeId;
}
