/*
 * Declares the customer operations of the service layer on top of IBaseService typed on CCustomer.
 * It covers paged lookups returning Pagination, creating, updating, importing and merging
 * CCustomer records, reassigning and sharing customers with employees, and per-customer tasks.
 * Most methods take a BUser as the acting user. The write methods that declare ServiceException
 * report failure through that checked exception, so callers must handle it.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.CustomerRepetitionVO;
import com.belvinex.biz.crm.model.CustomerReport;
import com.belvinex.biz.crm.model.QueryFilters;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCustomer;
import com.belvinex.biz.crm.pojo.CCustomerShare;
import com.belvinex.biz.crm.pojo.CCustomerTask;

import java.util.List;
import java.util.Map;

public interface ICustomerService extends IBaseService<CCustomer> {

	public Pagination findMyChargeCustomer(BUser employee, Pagination pagination);

	/**
	 * createCustomer and importOneCustomer have the same shape: each takes the acting BUser and a
	 * CCustomer, returns a CCustomer and declares ServiceException.
	 */
	public CCustomer createCustomer(BUser loginUser, CCustomer customer) throws ServiceException;

	public Pagination find(Pagination pagination, BUser user, QueryFilters filters);

	/**
	 * Differs from find only by the extra needToTotal boolean, which every caller must pass
	 * explicitly.
	 */
	public Pagination search(Pagination pagination, BUser user, QueryFilters filters, boolean needToTotal);

	public Pagination findAllCustomerByName(BUser user, Pagination pagination,String name);

	/**
	 * Takes one employeeId and an array of customerIds, so a single call covers a batch of
	 * customers; failures surface as ServiceException.
	 */
	public void changeCharge(BUser user,String employeeId, String[] customerIds) throws ServiceException;

	public void deleteCustomer(BUser employee, String[] customerIds) throws ServiceException;

	public List<CCustomerTask> findTask(BUser user, String customerId);

	public CCustomerTask createTask(BUser user, CCustomerTask task);

	public Pagination findShareEmployee(String customerId, Pagination pagination, String[] employeeNo);

	public List<CCustomerShare> findCustomerShareEmployee(String customerId);

	/**
	 * Both id parameters here are arrays, unlike the single customerId of findShareEmployee, so
	 * one call can pair several customers with several employees.
	 */
	public void deleteShareEmployee(BUser user, String[] customerId, String[] employeeIds) throws ServiceException;

	public void addShareEmployee(BUser user, String[] customerId, String[] employeeId) throws ServiceException;

	public List<String> findCustomerType(String compId);

	public void deleteTask(BUser user, String taskId);

	public CCustomer getByUserAndId(BUser user, String customerId);

	public void updateShareEmployee(BUser user, String[] beforeIds, String[] employeeIds);

	/**
	 * number is a boxed Integer, so a caller can pass null where an int could not.
	 */
	public List<CCustomerTask> findTopUnfinishTask(BUser user, String string, Integer number);

	public boolean haveRight(BUser user, String customerId);

	public List<Integer> findTabNum(BUser user, String customerId);

	public void unfinishTask(BUser user, String taskId);

	public void finishTask(BUser user, String taskId);

	public CCustomer updateCustomer(BUser user, CCustomer customer)  throws ServiceException;

	public CCustomer getByService(String serviceId);

	public boolean isExistCustomer(String name,BUser user);

	public CCustomer getByCustomerName(String name, String cId);

	public List<CCustomer> findAllCustomer(BUser loginUser);
	
	public CCustomer importOneCustomer(BUser loginUser, CCustomer customer) throws ServiceException;

	/**
	 * addressInfoMode is a plain int with no named values in this interface; unlike
	 * importOneCustomer, this batch form declares no checked exception.
	 */
	public void importCustomer(BUser user, List<CCustomer> customers, int addressInfoMode);

	public Pagination findByFilter(Pagination pagination, BUser user, Map<String, Object> filter);

	/**
	 * findAllByFilter is overloaded, taking either a raw Map filter or the typed QueryFilters;
	 * both return an unpaged List of CustomerReport rather than a Pagination.
	 */
	public List<CustomerReport> findAllByFilter(BUser user, Map<String, Object> filter);

	public List<CustomerReport> findAllByFilter(BUser user, QueryFilters filters);
	
	public List<CustomerReport> findCustomerContactsByFilter(BUser user, QueryFilters filters);

	public Map<String, Object> getReportFilter(BUser user);

	public Pagination findCustomerForWechat(BUser user, Pagination pagination, String key);

	public boolean haveCreate(BUser user);

	public Pagination findCustomerByName(Pagination pagination, BUser user, String name, boolean canViewPublic);

	/**
	 * Returns lists of CCustomer grouped under String keys; mergerCustomer takes a
	 * CustomerRepetitionVO rather than customer ids.
	 */
	public Map<String, List<CCustomer>> findRepeatCustomer(BUser user, String customerType);

	public void mergerCustomer(BUser user, CustomerRepetitionVO customer);


}
