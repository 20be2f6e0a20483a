/*
 * Stores email records copied from communications and summary reports, filing each under the
 * charge user's company and address. Pages through the copies of one address within the caller's
 * company.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

/** A copy is kept under the address of the record's charge. */
@Service
public class EmailServiceImpl extends BaseServiceImpl<CEmail> implements IEmailService {

	@Resource
	private IUserService userService;

	public void saveEmailFromComm(CCommunication model) {
		copy(model.getChargeId(), model.getNotes());
	}

	public void saveEmailFromSumm(CSummaryReport model) {
		copy(model.getChargeId(), model.getContent());
	}

	public Pagination findByEmail(String email, BUser user, Pagination page) {
		// Filters the whole store in memory before paging. A copy matches only if both its address
		// and its company equal the query's.
		return page(page, find(copy -> email.equals(copy.getEmail()) && copy.getCompanyId().equals(user.getCompanyId())));
	}

	private void copy(String userId, String content) {
		// The charge id is looked up as a user, and that user's company and email, not the source
		// record's, fill the copy.
		BUser user = userService.getById(userId);
		CEmail copy = new CEmail();
		copy.setCompanyId(user.getCompanyId());
		copy.setEmail(user.getEmail());
		copy.setContent(content);
		addEntity(copy);
	}
}
