/*
 * Contact sharing built on SharingServiceImpl, which receives CContactsShare::new as the factory
 * for share rows. Candidate employees come from the user's company, while listing a contact's
 * shares needs only its id.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class ContactsShareServiceImpl extends SharingServiceImpl<CContactsShare> implements IContactsShareService {

	public ContactsShareServiceImpl() {
		super(CContactsShare::new);
	}

	public Pagination findShareEmployee(String id, BUser user, Pagination page, String[] companyEmployeeId) {
		return candidates(page, user.getCompanyId(), id, companyEmployeeId);
	}

	public List<CContactsShare> findContactsShareEmployee(BUser user, String cContactsId) {
		return sharesOf(cContactsId);
	}
}
