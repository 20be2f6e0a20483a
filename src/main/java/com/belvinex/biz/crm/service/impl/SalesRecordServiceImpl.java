/*
 * Shared base for sales-style records. It delegates sharing, tasks and charge logging to the
 * opportunity services and keeps rights checks and filtering in the inherited customer-record
 * service. Subclasses reach the task service through the package-visible tasks field.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;

import java.util.*;

/** An order's shares, tasks and charge logs are opportunity ones on its id (ids are unique). */
public abstract class SalesRecordServiceImpl<T extends CustomerRecord> extends CustomerRecordServiceImpl<T> {

	@Resource
	private IOpportunityShareService shares;

	@Resource
	IOpportunityTaskService tasks;

	@Resource
	private IOpportunityLogService opportunityLogService;

	void logCharge(BUser user, T record, String chargeId) {
		// Charge changes are written as opportunity log entries.
		logCharge(opportunityLogService, new COpportunityLog(), user, record, chargeId);
	}

	/**
	 * Hands the share service to the inherited code, which only sees it as a generic base service.
	 */
	IBaseService<?> shares() {
		return shares;
	}

	public Pagination findAllOpportunityByName(BUser user, Pagination page, String name) {
		// A name search is a keyword filter, paged as the caller asked.
		return findByFilter(page, user, Collections.singletonMap("keyword", name));
	}

	public void addShareEmployee(BUser user, String[] ids, String[] employeeIds) throws ServiceException {
		// Rights on every record are checked before any share is added, and again before any is
		// removed below.
		checkRight(user, ids);
		shares.addShareEmployee(user, ids, employeeIds);
	}

	public void deleteShareEmployee(BUser user, String[] ids, String[] employeeIds) throws ServiceException {
		checkRight(user, ids);
		shares.deleteShareEmployee(user, ids, employeeIds);
	}

	public void unfinishTask(BUser user, String taskId) {
		tasks.unfinishTask(user, taskId);
	}

	public void finishTask(BUser user, String taskId) {
		tasks.finishTask(user, taskId);
	}

	public List<Integer> findTabNum(BUser user, String id) {
		// Tab badges: [unfinished top-level tasks, employees the record is shared with]. Two open
		// tasks and three sharing employees give [2, 3].
		return List.of(tasks.findTopUnfinishTask(user, id, null).size(), (int) shares.findShareEmployee(user.getCompanyId(), new Pagination(), new String[] {id}).getTotalCount());
	}
}
