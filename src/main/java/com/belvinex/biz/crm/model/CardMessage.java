package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CContacts;
import com.belvinex.biz.crm.pojo.CCustomer;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A business card: the contact and its customer, under the contact's id.
 */
@Data
@AllArgsConstructor
public class CardMessage {

	private String id;

	private CCustomer customer;

	private CContacts contacts;
}
