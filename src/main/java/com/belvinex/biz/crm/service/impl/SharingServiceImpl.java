/*
 * Base for services that share records with employees. share writes one entity per
 * record-and-employee pair from the subclass's factory, and unshare deletes those pairs by their
 * composed id. replace clears every share of the given records before writing the new set, and
 * candidates pages the company's users who hold no share of a record. Subclasses pass the factory
 * to the constructor.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.IUserService;
import jakarta.annotation.Resource;

import java.util.*;
import java.util.function.Supplier;

/**
 * Shares of records with employees; a share's id is the record's id and the employee's, joined by
 * a colon, so that one share stands for each pair.
 */
public abstract class SharingServiceImpl<S extends Sharing> extends BaseServiceImpl<S> {

	@Resource
	protected IUserService userService;

	/**
	 * Makes a blank share for each pair. It has to return a new object on each call, because each
	 * one is filled and added on its own.
	 */
	private final Supplier<S> factory;

	protected SharingServiceImpl(Supplier<S> factory) {
		this.factory = factory;
	}

	protected List<S> sharesOf(String targetId) {
		return find(share -> share.getTargetId().equals(targetId));
	}

	protected void share(BUser user, String[] targetIds, String[] employeeIds) {
		for (String targetId : targetIds) {
			for (String employeeId : employeeIds) {
				S share = factory.get();
				// With records r1 and r2 and employees e1, e2 and e3, six shares are added with
				// ids r1:e1 through r2:e3. Sharing a pair again builds the same id, so the outcome
				// is left to addEntity.
				share.setId(targetId + ":" + employeeId);
				// The company comes from the sharing user, not from the employee.
				share.setCompanyId(user.getCompanyId());
				share.setTargetId(targetId);
				share.setUserId(employeeId);
				share.setCreateTime(new Date());
				addEntity(share);
			}
		}
	}

	protected void unshare(String[] targetIds, String[] employeeIds) {
		for (String targetId : targetIds) {
			for (String employeeId : employeeIds) {
				// Rebuilds the composed id, so no lookup is needed. Pairs that were never shared
				// go to deleteById as well.
				deleteById(targetId + ":" + employeeId);
			}
		}
	}

	protected void replace(BUser user, String[] targetIds, String[] employeeIds) {
		for (String targetId : targetIds) {
			// Every old share of every record is deleted before any new one is written, so an
			// employee in both the old and new sets ends up with one fresh share.
			sharesOf(targetId).forEach(share -> deleteById(share.getId()));
		}
		share(user, targetIds, employeeIds);
	}

	/**
	 * The public forms take the user first and forward to share and unshare unchanged.
	 */
	public void addShareEmployee(BUser user, String[] targetIds, String[] employeeIds) {
		share(user, targetIds, employeeIds);
	}

	public void deleteShareEmployee(BUser user, String[] targetIds, String[] employeeIds) {
		unshare(targetIds, employeeIds);
	}

	/** The company's employees that the record is not shared with yet, but for those excluded. */
	protected Pagination candidates(Pagination page, String companyId, String targetId, String[] excluded) {
		// A null excluded array skips no one.
		List<String> skip = excluded == null ? List.of() : Arrays.asList(excluded);
		// Each company user costs one getEntityById on targetId:userId. The full filtered list is
		// built before page cuts it.
		return page(page, userService.findCompanyAllUser(companyId).stream()
				.filter(user -> getEntityById(targetId + ":" + user.getId()) == null && !skip.contains(user.getId())).toList());
	}
}
