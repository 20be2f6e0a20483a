/*
 * Declares the contacts service on top of the CRUD for CContacts: paged queries, create and
 * update, delete and change of owner, tasks, sharing, tags, import, filters and duplicate merging.
 * Most methods take the acting BUser. Pages use Pagination, filters a Map<String, Object>, and
 * batch operations take String arrays of ids.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.ContactsVO;
import com.belvinex.biz.crm.model.CustomerContacts;
import com.belvinex.biz.crm.model.QueryFilters;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CContacts;
import com.belvinex.biz.crm.pojo.CContactsShare;
import com.belvinex.biz.crm.pojo.CContactsTask;
import com.belvinex.biz.crm.pojo.CCustomer;

import java.util.List;
import java.util.Map;

public interface IContactsService extends IBaseService<CContacts> {

	/**
	 * Paged listing that takes no BUser, unlike find and search below.
	 */
	Pagination findAllContacts(Pagination pagination);

	CContacts getById(String contactsId);

	/**
	 * 获取相关客户的所有关联联系人
	 * 
	 * @param customerId
	 * @return
	 */
	List<CContacts> findByCustomer(String customerId);

	/**
	 * find and findContacts have identical signatures; search adds the isReport flag.
	 */
	Pagination find(Pagination page, BUser user, QueryFilters queryFilters);

	Pagination findContacts(Pagination page, BUser user, QueryFilters queryFilters);

	Pagination search(Pagination page, BUser user, QueryFilters queryFilters, boolean isReport);

	/**
	 * Create returns a ContactsVO and declares ServiceException; update returns a ContactsVO and
	 * declares nothing.
	 */
	ContactsVO createContacts(BUser user, CContacts contacts) throws ServiceException;

	ContactsVO updateContacts(BUser user, CContacts contacts);

	void deleteContacts(BUser user, String[] cContactsIds) throws ServiceException;

	/**
	 * chargeId is a single id applied to every id in the ids array.
	 */
	void changeCharge(BUser user, String chargeId, String[] ids) throws ServiceException;

	/**
	 * 描述: 最近日程
	 * 
	 * @param user
	 * @param contactsId
	 * @return
	 */
	List<CContactsTask> findRecentTask(BUser user, String contactsId);

	/**
	 * 描述: 超期日程
	 * 
	 * @param user
	 * @param contactsId
	 * @return
	 */
	List<CContactsTask> findOverdueTask(BUser user, String contactsId);

	/**
	 * 描述: 完成日程
	 * 
	 * @param user
	 * @param contactsId
	 * @return
	 */
	List<CContactsTask> findFinishedTask(BUser user, String contactsId);

	/**
	 * Task methods with the same signatures appear in IContactsTaskService.
	 */
	CContactsTask createTask(BUser user, CContactsTask contactsTask);

	void deleteTask(String contactsTaskId);

	/**
	 * The trailing String[] is named companyEmployeeId in the matching method of
	 * IContactsShareService.
	 */
	Pagination findShareEmployee(String contactsId, BUser user, Pagination page, String[] s);

	List<CContactsShare> findContactsShareEmployee(BUser user, String cContactsId);

	/**
	 * The add and delete share methods take arrays on both sides. Here they declare
	 * ServiceException; the IContactsShareService versions do not.
	 */
	void addShareEmployee(BUser user, String[] cContactsIds, String[] shareEmployees) throws ServiceException;

	void deleteShareEmployee(BUser user, String[] cContactsIds, String[] employeeId) throws ServiceException;

	/**
	 * 找到各个tab分页的数量
	 * 
	 * @param user
	 * @param contactsId
	 * @return
	 */
	List<Integer> findTabNum(BUser user, String contactsId);

	/**
	 * num is a boxed Integer, so a null can reach the implementation.
	 */
	List<CContactsTask> findTopUnfinishTask(BUser user, String chanceId, Integer num);

	Pagination findByCustomerAndName(BUser user, String customerId, String name, Pagination page);

	/**
	 * These are lookups by a chance id and a sales id that return plain lists with no BUser.
	 */
	List<CContacts> findByChance(String chanceId);

	List<CContacts> findBySales(String salesId);

	Pagination findAllContactsByName(BUser user, Pagination page, String key);

	void unfinishTask(BUser user, String cContactsTaskId);

	void finishTask(BUser user, String cContactsTaskId);

	/**
	 * Unlike changeCharge, the new owner is passed as a BUser rather than an id string.
	 */
	void changeChargebyCustomer(BUser user, BUser charge, String[] contactsArray);
	
	public boolean haveRight(BUser user, String cContactsId);

	List<CContacts> findByContactsIds(String[] cContactsIds);

	/**
	 * This overload of findAllContacts takes a BUser and returns CustomerContacts as a list, where
	 * the other takes a Pagination and returns a page.
	 */
	List<CustomerContacts> findAllContacts(BUser user);

	/**
	 * Imports a list of CustomerContacts; the int parameter is named i.
	 */
	void importContacts(List<CustomerContacts> list, BUser user, int i);

	/**
	 * Tags are passed as a list of strings.
	 */
	Pagination findByTag(Pagination page, List<String> tag, BUser user);

	/**
	 * There are three filter families, each with a paged and a full-list form sharing one Map
	 * type; getReportFilter returns that Map type.
	 */
	Pagination findByFilter(Pagination page, BUser user, Map<String, Object> filter);

	List<CustomerContacts> findAllByFilter(BUser user, Map<String, Object> filter);

	Map<String, Object> getReportFilter(BUser user);

	Pagination findByCustomerFilter(Pagination page, BUser user, Map<String, Object> filter);

	Pagination findReportByCustomerFilter(Pagination page, BUser user, Map<String, Object> filter);

	List<CustomerContacts> findAllByCustomerFilter(BUser user, Map<String, Object> filter);

	CustomerContacts getCusContacts(String ccontactsId);
	
	public Pagination findContactsForWechat(BUser user, Pagination pagination, String key);
	
	List<CContacts> findByComm(String encodeId);

	List<CContactsTask> findTask(BUser user, String ccontactsId);

	/**
	 * Imports a single contact against a given CCustomer and declares ServiceException.
	 */
	CContacts importOneContacts(BUser user, CContacts contacts, CCustomer customer)
			throws ServiceException;

	/**
	 * Groups CustomerContacts into lists under String keys; field is passed as a string.
	 */
	Map<String, List<CustomerContacts>> findRepeatCustomer(BUser user, String field);
	
	void mergerContacts(BUser user, ContactsVO contactsVO);

}
