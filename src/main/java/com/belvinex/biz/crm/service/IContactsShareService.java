/*
 * Contact-sharing contract on top of the CRUD for CContactsShare: a paged employee lookup, a list
 * per contact, and add and remove across arrays of contact ids and employee ids.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CContactsShare;

import java.util.List;

public interface IContactsShareService extends IBaseService<CContactsShare> {

	/**
	 * These signatures match the share methods of IContactsService, except that add and delete
	 * here declare no ServiceException.
	 */
	Pagination findShareEmployee(String id, BUser user, Pagination page, String[] companyEmployeeId);

	List<CContactsShare> findContactsShareEmployee(BUser user, String cContactsId);

	void addShareEmployee(BUser user, String[] cContactsIds, String[] shareEmployees);

	void deleteShareEmployee(BUser user, String[] cContactsIds, String[] employeeId);

}
