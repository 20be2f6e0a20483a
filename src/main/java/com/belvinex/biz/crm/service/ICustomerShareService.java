/*
 * Declares operations on CCustomerShare records that pair customer ids with employee ids, on top
 * of IBaseService for that type.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCustomerShare;

import java.util.List;

public interface ICustomerShareService extends IBaseService<CCustomerShare> {

	public Pagination findShareEmployee(Pagination pagination, String customerId, String[] employeeNo);

	public List<CCustomerShare> findCustomerShareEmployee(String customerId);

	public void deleteShareEmployee(BUser user, String[] customerId, String[] employeeIds);

	public void addShareEmployee(BUser user, String[] customerId, String[] employeeIds);

	public void updateShareEmployee(BUser user, String[] customerId, String[] employeeId);

	/**
	 * Overloads addShareEmployee with a single customerId and a BUser in place of the two arrays;
	 * none of these methods declares a checked exception.
	 */
	public void addShareEmployee(String customerId, BUser user);

}
