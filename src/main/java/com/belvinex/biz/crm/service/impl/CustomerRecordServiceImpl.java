/*
 * Shared base for records that belong to a customer and have a charge holder. create and edit
 * apply the common checks and defaults. A charge change passes each record to the subclass's
 * logCharge before setting the new holder. Customer-filtered lookups test the filter against each
 * record's customer, not the record itself.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;

import java.util.*;

public abstract class CustomerRecordServiceImpl<T extends CustomerRecord> extends ChargedServiceImpl<T> {

	@Resource
	protected ICustomerService customers;

	T create(BUser user, T record) throws ServiceException {
		CCustomer customer = customers.getEntityById(record.getCustomerId());
		// The customer must exist in the user's company, and a missing or blank name fails the
		// same way.
		if (record.getName() == null || record.getName().isBlank() || customer == null || !customer.getCompanyId().equals(user.getCompanyId())) {
			throw new ServiceException("No name or customer");
		}
		record.setCompanyId(user.getCompanyId());
		record.setCreateUserId(user.getId());
		// A record from user u1 with no chargeId gets u1.
		record.setChargeId(Objects.requireNonNullElse(record.getChargeId(), user.getId()));
		record.setCreateTime(new Date());
		addEntity(record);
		return record;
	}

	T edit(BUser user, T record) {
		// Rights are judged on the stored record, and a refused edit returns null.
		if (!canEdit(user, getEntityById(record.getId()))) {
			return null;
		}
		updateEntitySelective(record);
		return getEntityById(record.getId());
	}

	abstract void logCharge(BUser user, T record, String chargeId);

	void charge(BUser user, String chargeId, List<T> records) {
		records.forEach(record -> {
			logCharge(user, record, chargeId);
			record.setChargeId(chargeId);
		});
	}

	public Pagination findByCustomerFilter(Pagination page, BUser user, Map<String, Object> filter) {
		return page(page, findAllByCustomerFilter(user, filter));
	}

	public List<T> findAllByCustomerFilter(BUser user, Map<String, Object> filter) {
		return visible(user, Map.of()).stream().filter(record -> matches(customers.getEntityById(record.getCustomerId()), filter)).toList();
	}

	public void changeChargebyCustomer(BUser user, BUser charge, String[] customerIds) {
		// Takes customer ids, unlike the contacts method of the same name, so every record of each
		// listed customer changes holder.
		charge(user, charge.getId(), find(record -> Arrays.asList(customerIds).contains(record.getCustomerId())));
	}
}
