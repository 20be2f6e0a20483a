/*
 * A ContactsVO with its whole CCustomer attached; equality chains through ContactsVO and CContacts
 * fields.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CCustomer;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerContacts extends ContactsVO {

	private CCustomer customer;
}
