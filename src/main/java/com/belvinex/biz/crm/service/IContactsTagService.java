/*
 * Tags on contacts, scoped to a BUser for listing and removal. Defaults can be fetched per company
 * employee or per company.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CContactsTag;

import java.util.List;

public interface IContactsTagService extends IBaseService<CContactsTag> {

	List<String> findAllTag(BUser user);

	/**
	 * Adding a tag is the only method here that declares AppleException.
	 */
	void addContactsTag(BUser user, CContactsTag contactsTag) throws AppleException;

	/**
	 * This removes a tag by id; deleteTag below removes a tag in the scope of a BUser.
	 */
	void deleteContactsTag(String id, String tag);

	List<String> findContactsTag(String contactsId);

	void deleteTag(BUser user, String tag);

	/**
	 * Both default lookups return plain tag strings; one is keyed by company employee id, the
	 * other by company id.
	 */
	List<String> findDefaultByUser(String companyEmployeeId);

	List<String> findDefaultByCompany(String companyId);

}
