package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CContacts;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ContactsVO extends CContacts {

	private String customerName;

	/** For mergerContacts: the contacts merged into this one. */
	private List<String> mergeIds;
}
