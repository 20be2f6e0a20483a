/*
 * Company-wide contact tags, stored as CContactsTag rows holding a target contact id and a name,
 * plus lookups of per-user and default tags. Defaults come from the customer tag service.
 * findDefaultByUser goes to the user tag service, whose findAndSaveDefualtTag calls back into
 * findDefaultByCompany here.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class ContactsTagServiceImpl extends TagServiceImpl<CContactsTag> implements IContactsTagService {

	@Resource
	private IContactsUserTagService contactsUserTagService;

	@Resource
	private IUserService userService;

	@Resource
	private ICustomerTagService customerTagService;

	public List<String> findAllTag(BUser user) {
		// Returns the tag names used on any contact of the user's company.
		return names(tag -> tag.getCompanyId().equals(user.getCompanyId()));
	}

	public void addContactsTag(BUser user, CContactsTag contactsTag) throws AppleException {
		add(user, contactsTag);
	}

	public void deleteContactsTag(String id, String tag) {
		// Removes only this tag, and only from this contact.
		remove(contactsTag -> id.equals(contactsTag.getTargetId()) && contactsTag.getName().equals(tag));
	}

	public List<String> findContactsTag(String contactsId) {
		return names(tag -> contactsId.equals(tag.getTargetId()));
	}

	public void deleteTag(BUser user, String tag) {
		// Removes the tag from every contact of the company, then from each company user's own tag
		// list.
		remove(contactsTag -> contactsTag.getCompanyId().equals(user.getCompanyId()) && contactsTag.getName().equals(tag));
		userService.findCompanyAllUser(user.getCompanyId()).forEach(employee -> contactsUserTagService.deleteByTag(employee.getId(), tag));
	}

	public List<String> findDefaultByUser(String companyEmployeeId) {
		return contactsUserTagService.findAndSaveDefualtTag(userService.getById(companyEmployeeId));
	}

	public List<String> findDefaultByCompany(String companyId) {
		return customerTagService.findDefaultByCompany(companyId);
	}
}
