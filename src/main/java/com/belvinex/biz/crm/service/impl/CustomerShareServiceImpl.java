/*
 * Customer sharing built on the inherited sharing methods: each public method forwards its
 * arguments, and new share records come from the CCustomerShare constructor given to the
 * superclass.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class CustomerShareServiceImpl extends SharingServiceImpl<CCustomerShare> implements ICustomerShareService {

	@Resource
	private ICustomerService customerService;

	public CustomerShareServiceImpl() {
		super(CCustomerShare::new);
	}

	public Pagination findShareEmployee(Pagination pagination, String customerId, String[] employeeNo) {
		// The customer is read first to find its company; if getEntityById returns null, the call
		// fails with a NullPointerException.
		return candidates(pagination, customerService.getEntityById(customerId).getCompanyId(), customerId, employeeNo);
	}

	public List<CCustomerShare> findCustomerShareEmployee(String customerId) {
		return sharesOf(customerId);
	}

	public void updateShareEmployee(BUser user, String[] customerId, String[] employeeId) {
		replace(user, customerId, employeeId);
	}

	public void addShareEmployee(String customerId, BUser user) {
		// The user is both the one who shares and the one shared with, and the single customer id
		// is wrapped as a one-element array.
		share(user, new String[] {customerId}, new String[] {user.getId()});
	}
}
