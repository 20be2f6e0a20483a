package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.QueryFilters;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;

import java.util.*;

public abstract class CustomerRecordServiceImpl<T extends CustomerRecord> extends ChargedServiceImpl<T> {

	@Resource
	protected ICustomerService customers;

	String[] reportFields = {"customerId"};

	abstract IBaseService<?> shares();

	boolean canEdit(BUser user, T record) {
		return haveRight(user, record, shares());
	}

	void checkRight(BUser user, String... ids) throws ServiceException {
		for (String id : ids) {
			if (!canEdit(user, getEntityById(id))) {
				throw new ServiceException("No right on " + id);
			}
		}
	}

	List<T> visible(BUser user, Map<String, ?> filter) {
		return find(record -> matches(record, filter) && haveRight(user, record, shares()));
	}

	T create(BUser user, T record) throws ServiceException {
		CCustomer customer = customers.getEntityById(record.getCustomerId());
		if (record.getName() == null || record.getName().isBlank() || customer == null || !customer.getCompanyId().equals(user.getCompanyId())) {
			throw new ServiceException("No name or customer");
		}
		record.setCompanyId(user.getCompanyId());
		record.setCreateUserId(user.getId());
		record.setChargeId(Objects.requireNonNullElse(record.getChargeId(), user.getId()));
		record.setCreateTime(new Date());
		addEntity(record);
		return record;
	}

	T edit(BUser user, T record) {
		if (!canEdit(user, getEntityById(record.getId()))) {
			return null;
		}
		updateEntitySelective(record);
		return getEntityById(record.getId());
	}

	void delete(BUser user, String[] ids) throws ServiceException {
		checkRight(user, ids);
		Arrays.stream(ids).forEach(this::deleteById);
	}

	abstract void logCharge(BUser user, T record, String chargeId);

	void charge(BUser user, String chargeId, List<T> records) {
		records.forEach(record -> {
			logCharge(user, record, chargeId);
			record.setChargeId(chargeId);
		});
	}

	public boolean haveRight(BUser user, String id) {
		return haveRight(user, getEntityById(id), shares());
	}

	public Pagination find(Pagination page, BUser user, QueryFilters filter) {
		return findByFilter(page, user, filter);
	}

	public Pagination findByFilter(Pagination page, BUser user, Map<String, Object> filter) {
		return page(page, visible(user, filter));
	}

	public Pagination findByCustomerFilter(Pagination page, BUser user, Map<String, Object> filter) {
		return page(page, findAllByCustomerFilter(user, filter));
	}

	public List<T> findAllByCustomerFilter(BUser user, Map<String, Object> filter) {
		return visible(user, Map.of()).stream().filter(record -> matches(customers.getEntityById(record.getCustomerId()), filter)).toList();
	}

	public Map<String, Object> getReportFilter(BUser user) {
		Map<String, Object> options = new HashMap<>(Map.of("employees", userService.findAll(user)));
		for (String field : reportFields) {
			options.put(field, visible(user, Map.of()).stream().map(record -> property(record, field)).filter(Objects::nonNull).distinct().toList());
		}
		return options;
	}

	public void changeChargebyCustomer(BUser user, BUser charge, String[] customerIds) {
		charge(user, charge.getId(), find(record -> Arrays.asList(customerIds).contains(record.getCustomerId())));
	}
}
