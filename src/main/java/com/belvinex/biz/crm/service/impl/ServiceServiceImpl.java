/*
 * Handles customers' service records on top of CustomerRecordServiceImpl: creating and editing
 * them with their date text parsed, deleting them, listing them by customer, name or filter, and
 * changing their person in charge. Share changes and charge changes first call checkRight on every
 * id given, and update calls it on the record's id. Sharing itself is passed on to the injected
 * share service. The shares() and logCharge hooks give the base class this type's share store and
 * log entity, and the tab counts come from the task service.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.*;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.TotalCount;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.text.*;
import java.util.*;

/** Sharing a service lets one look at it, not change it. */
@Service
public class ServiceServiceImpl extends CustomerRecordServiceImpl<CService> implements IServiceService {

	/**
	 * Serves two roles: the shares() hook, and the receiver of the share requests made after
	 * checkRight.
	 */
	@Resource
	private IServiceShareService shares;

	@Resource
	private IServiceLogService serviceLogService;

	@Resource
	private IServiceTaskService tasks;

	/**
	 * Writes the charge change as a new CServiceLog through the base class's logCharge, so the
	 * charge history lands in the service log store.
	 */
	void logCharge(BUser user, CService record, String chargeId) {
		logCharge(serviceLogService, new CServiceLog(), user, record, chargeId);
	}

	IBaseService<?> shares() {
		return shares;
	}

	/**
	 * Edit right is the base haveRight with a record and a null third argument, while
	 * haveLookRight calls the two-argument form with the record id.
	 */
	boolean canEdit(BUser user, CService service) {
		return haveRight(user, service, null);
	}

	/**
	 * An unknown id throws a ServiceException that names the id, so the right checks are not
	 * reached with a null user.
	 */
	private BUser user(String id) throws ServiceException {
		return Optional.ofNullable(userService.getById(id)).orElseThrow(() -> new ServiceException("No user " + id));
	}

	public List<CService> findByCustomer(String customerId) {
		// customerId.equals is called on every record, so a null customerId throws.
		return find(service -> customerId.equals(service.getCustomerId()));
	}

	/**
	 * Parses serviceTimeText before create. A ParseException becomes a ServiceException that
	 * quotes the text and the yyyy-MM-dd pattern.
	 */
	public CService createSevice(BUser user, CService service) throws ServiceException {
		try {
			return create(user, parseTime(service));
		} catch (ParseException e) {
			throw new ServiceException("Not a date (yyyy-MM-dd): " + service.getServiceTimeText());
		}
	}

	/**
	 * Sets serviceTime only when serviceTimeText is present; otherwise the date is left as it was.
	 * It changes and returns the same object.
	 */
	private static CService parseTime(CService service) throws ParseException {
		if (service.getServiceTimeText() != null) {
			// A new SimpleDateFormat is made on each call. DateFormat.parse(String) reads from the
			// start of the text and ignores any text after the date.
			service.setServiceTime(new SimpleDateFormat("yyyy-MM-dd").parse(service.getServiceTimeText()));
		}
		return service;
	}

	public void deleteService(BUser user, String[] ids) throws ServiceException {
		delete(user, ids);
	}

	public CService update(BUser user, CService service) throws ServiceException, ParseException {
		// The right check runs before the date is parsed, so a user without rights gets the rights
		// error even for bad date text. Here a ParseException is thrown as is, not wrapped.
		checkRight(user, service.getId());
		return edit(user, parseTime(service));
	}

	public Pagination findAllServiceByName(BUser user, Pagination page, String name) {
		// The name is passed as the filter's only entry, under the key keyword.
		return findByFilter(page, user, Collections.singletonMap("keyword", name));
	}

	public boolean haveLookRight(String id, String userId) throws ServiceException {
		// The user is loaded first, so an unknown user id throws instead of returning false.
		return haveRight(user(userId), id);
	}

	public boolean haveEditRight(String id, String userId) throws ServiceException {
		// The record is loaded by id, then canEdit decides on the loaded object.
		return canEdit(user(userId), getEntityById(id));
	}

	public Pagination findShareEmployee(String id, BUser user, Pagination page, String[] excluded) {
		return shares.findShareEmployee(id, user, page, excluded);
	}

	public void deleteShareEmployee(String[] ids, String[] employeeIds, BUser user) throws AppleException {
		// checkRight gets every id before the share service is called.
		checkRight(user, ids);
		shares.deleteShareEmployee(ids, employeeIds, user);
	}

	public void addShareEmployee(String[] ids, String[] employeeIds, BUser user) throws AppleException {
		checkRight(user, ids);
		shares.addShareEmployee(ids, employeeIds, user);
	}

	public void changeCharge(String[] ids, String chargeId, BUser user) throws AppleException {
		checkRight(user, ids);
		// The new person in charge is resolved through employee(user, chargeId). Each id is loaded
		// into its record, and charge runs once on the whole list.
		charge(user, employee(user, chargeId).getId(), Arrays.stream(ids).map(this::getEntityById).toList());
	}

	/** The user's recent, overdue and finished tasks. */
	public List<TotalCount> findTabNum(String userId, String id) {
		// Each count is the size of the matching task list for the user and record, in the order
		// recent, overdue, finished.
		return List.of(new TotalCount("recent", tasks.findRecentTask(userId, id).size()), new TotalCount("overdue", tasks.findOverdueTask(userId, id).size()), new TotalCount("finished", tasks.findFinishedTask(userId, id).size()));
	}

	public List<CService> findAllByFilter(BUser user, Map<String, Object> filter) {
		// Passes the filter map to the base visible for this user.
		return visible(user, filter);
	}
}
