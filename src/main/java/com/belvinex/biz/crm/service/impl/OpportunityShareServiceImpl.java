/*
 * Stores opportunity shares through the generic sharing service, which builds each share with
 * COpportunityShare's no-argument constructor, and pages the tenant's employees who hold a share
 * on any given record.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

import java.util.Arrays;

@Service
public class OpportunityShareServiceImpl extends SharingServiceImpl<COpportunityShare> implements IOpportunityShareService {

	public OpportunityShareServiceImpl() {
		super(COpportunityShare::new);
	}

	/** The tenant's employees that one of the records is shared with. */
	public Pagination findShareEmployee(String tenantId, Pagination page, String[] ids) {
		// A share's id is the record id, a colon and the user id, so user u5 counts for record r1
		// when "r1:u5" exists; an empty ids array gives an empty page.
		return page(page, userService.findCompanyAllUser(tenantId).stream().filter(user -> Arrays.stream(ids).anyMatch(id -> getEntityById(id + ":" + user.getId()) != null)).toList());
	}
}
