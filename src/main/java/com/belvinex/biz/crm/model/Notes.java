package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CContacts;
import com.belvinex.biz.crm.pojo.CNotes;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class Notes extends CNotes {

	/** The linked contacts: given to create and update (null keeps them), filled in by transfer. */
	private List<CContacts> contacts;
}
