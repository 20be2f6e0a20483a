/*
 * Base for records owned by a company, whose access depends on the user. haveRight grants a record
 * in the user's company to its charge or creator, to a user it is shared with, to a user whom
 * userService allows to edit the charge, or to a user listed among the company admins. Subclasses
 * supply their share store through shares(), and listing, paging, report options and deletion all
 * filter through that same rule. The static log helpers stamp an entry with its target, user, text
 * and time before adding it.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.QueryFilters;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;

import java.util.*;

/**
 * Records that belong to a company, with a charge (chargeId) and a creator (createUserId).
 */
public abstract class ChargedServiceImpl<T> extends BaseServiceImpl<T> {

	@Resource
	protected IUserService userService;

	/**
	 * getReportFilter lists the distinct values of each of these properties.
	 */
	String[] reportFields = {"customerId"};

	IBaseService<?> shares() {
		// No share store by default, so only the other rules can grant a right.
		return null;
	}

	/**
	 * Same company, and the user is an admin, the charge or the creator, has it shared with them
	 * (a share's id is the record's id and the user's, see SharingServiceImpl), or manages the
	 * charge's department.
	 */
	protected boolean haveRight(BUser user, Object record, IBaseService<?> shares) {
		// Records of other companies are rejected before anything else, and the user must have a
		// companyId.
		if (record == null || !user.getCompanyId().equals(property(record, "companyId"))) {
			return false;
		}
		Object charge = property(record, "chargeId");
		// The cheap checks come first, so the share lookup and the userService calls run only when
		// direct ownership fails. For example, a share stored as "7:42" grants user 42 record 7.
		return user.getId().equals(charge) || user.getId().equals(property(record, "createUserId"))
				|| shares != null && shares.getEntityById(property(record, "id") + ":" + user.getId()) != null
				|| charge != null && userService.haveEditRight(charge.toString(), user)
				|| userService.findCompanyAdminById(user.getId()).stream().anyMatch(admin -> admin.getId().equals(user.getId()));
	}

	boolean canEdit(BUser user, T record) {
		return haveRight(user, record, shares());
	}

	void checkRight(BUser user, String... ids) throws ServiceException {
		for (String id : ids) {
			// A missing id also fails, because haveRight rejects null records, and the first
			// failing id stops the check.
			if (!canEdit(user, getEntityById(id))) {
				throw new ServiceException("No right on " + id);
			}
		}
	}

	List<T> visible(BUser user, Map<String, ?> filter) {
		// Applies the filter map first and the right second; a null filter keeps every record.
		return find(record -> matches(record, filter) && haveRight(user, record, shares()));
	}

	void delete(BUser user, String[] ids) throws ServiceException {
		checkRight(user, ids);
		// Deletion starts only after every id has passed, so one failing id deletes none.
		Arrays.stream(ids).forEach(this::deleteById);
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

	public Map<String, Object> getReportFilter(BUser user) {
		// Copied into a HashMap, because Map.of is immutable and the report fields are added
		// below.
		Map<String, Object> options = new HashMap<>(Map.of("employees", userService.findAll(user)));
		for (String field : reportFields) {
			// Recomputes the visible records for each field, and keeps only distinct, non-null
			// values.
			options.put(field, visible(user, Map.of()).stream().map(record -> property(record, field)).filter(Objects::nonNull).distinct().toList());
		}
		return options;
	}

	protected BUser employee(BUser user, String id) throws ServiceException {
		BUser employee = userService.getById(id);
		// The new charge must exist and belong to the user's company.
		if (employee == null || !employee.getCompanyId().equals(user.getCompanyId())) {
			throw new ServiceException("The new charge is not an employee of the company");
		}
		return employee;
	}

	protected static <L extends RecordLog> void logCharge(IBaseService<L> logs, L log, BUser user, Object record, String chargeId) {
		// Reads the record's current chargeId, so it must be called before the new charge is set.
		log(logs, log, (String) property(record, "id"), user, "Charge moved from " + property(record, "chargeId") + " to " + chargeId);
	}

	protected static <L extends RecordLog> void log(IBaseService<L> logs, L log, String targetId, BUser user, String content) {
		log.setTargetId(targetId);
		log.setUserId(user.getId());
		log.setContent(content);
		log.setCreateTime(new Date());
		// The log's target, user, content and time are overwritten before it is stored.
		logs.addEntity(log);
	}
}
