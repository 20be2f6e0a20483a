/*
 * Declares the communication-record service: permission checks, lookups by customer, contact,
 * text, date and filters, create and update from a CommunicationVO, drafts, comments, sharing and
 * review state. Most methods take the acting BUser as the first or second argument. Pages come
 * back as Pagination, and the filter variants take a Map<String, Object>.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.CommunicationComment;
import com.belvinex.biz.crm.model.CommunicationVO;
import com.belvinex.biz.crm.model.QueryFilters;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCommunication;
import com.belvinex.biz.crm.pojo.CCommunicationComment;
import com.belvinex.biz.crm.pojo.CCommunicationShare;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ICommunicationService extends IBaseService<CCommunication> {

	/**
	 * 描述: 查看沟通记录权限
	 * 
	 * @param communicationId
	 * @throws ServiceException
	 */
	boolean haveRight(BUser user, String communicationId) throws ServiceException;

	/**
	 * 获取相关客户的所有关联沟通记录
	 * 
	 * @param customerId
	 * @return
	 */
	List<CCommunication> findByCustomer(BUser user, String customerId);

	/**
	 * 获取相关其他沟通记录的所有关联沟通记录
	 * 
	 * @param commId
	 * @return
	 */
	List<CCommunication> findByOtherComm(BUser user, String commId);

	/**
	 * 获取相关联系人的所有关联沟通记录
	 * 
	 * @param contactsId
	 * @return
	 */
	List<CCommunication> findByContacts(BUser user, String contactsId);

	/**
	 * 根据沟通内容搜索
	 * 
	 * @param notes
	 * @return
	 */
	List<CCommunication> findByNotes(BUser user, String notes);

	/**
	 * 根据时间搜索
	 * 
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	List<CCommunication> findByDate(BUser user, Date startDate, Date endDate);

	/**
	 * Create and update both take a CommunicationVO, return the CCommunication entity and declare
	 * ServiceException.
	 */
	CCommunication createCommunication(BUser user, CommunicationVO vo) throws ServiceException;

	CCommunication update(BUser user, CommunicationVO vo) throws ServiceException;

	/**
	 * search differs from find only by the extra isReport flag.
	 */
	Pagination find(Pagination page, BUser user, QueryFilters queryFilters);

	Pagination search(Pagination page, BUser user, QueryFilters queryFilters, boolean isReport);

	/**
	 * Deletes several records in one call from an array of ids and declares AppleException rather
	 * than ServiceException.
	 */
	void deleteBatch(BUser user, String[] cCommunicationIds) throws AppleException;

	/**
	 * These three key-based searches take the same inputs in different orders;
	 * findAllCommunicationByName puts the user before the page.
	 */
	Pagination findAllCommunicationByName(BUser user, Pagination page, String key);

	Pagination findByUserKey(Pagination page, BUser user, String key);

	Pagination findByCompanyKey(Pagination page, BUser user, String key);

	// 获取剩余沟通记录数
	Pagination findRemaidComm(Pagination page);

	/**
	 * The paged and full-list filter variants take the same Map; the list form returns
	 * CommunicationVO rather than entities.
	 */
	Pagination findByFilter(Pagination page, BUser user, Map<String, Object> filter);

	List<CommunicationVO> findAllByFilter(BUser user, Map<String, Object> filter);

	/**
	 * Returns a Map<String, Object>, the same type that the filter methods take.
	 */
	Map<String, Object> getReportFilter(BUser user);

	/**
	 * These repeat the paged and full-list pair for the customer-scoped filter.
	 */
	Pagination findByCustomerFilter(Pagination page, BUser user, Map<String, Object> filter);

	List<CommunicationVO> findAllByCustomerFilter(BUser user, Map<String, Object> filter);

	/**
	 * These comment methods have the same signatures as the methods of
	 * ICommunicationCommentService; findComment matches findByCommunication.
	 */
	List<CommunicationComment> findComment(BUser user, String communicationId);

	void deleteComment(String ccommunicationCommentId);

	CCommunicationComment addComment(BUser user, CCommunicationComment comment);

	CCommunicationComment getComment(String commentId);

	/**
	 * getDraft is overloaded: with a customer id it returns a single String, without one it
	 * returns a String-to-String Map.
	 */
	String getDraft(BUser user, String customerId);

	Map<String, String> getDraft(BUser user);

	void saveDraft(BUser user, String customerId, String notes);

	/**
	 * removeDraft is likewise overloaded, with or without an id.
	 */
	void removeDraft(BUser user);

	void removeDraft(BUser user, String id);

	/**
	 * This is a lookup by an encoded id, separate from the inherited getEntityById.
	 */
	CCommunication getEntityByEncodeId(String id);

	/**
	 * These share methods mirror find, add and delete in ICommunicationShareService, with the
	 * communication id second.
	 */
	List<CCommunicationShare> findShareEmployee(BUser user, String ccommunicationId);

	void addShareEmployee(BUser user, String ccommunicationId, String[] employeeIds);

	void deleteShareEmployee(BUser user, String ccommunicationId);

	/**
	 * This is a user-scoped fetch that declares ServiceException, unlike the inherited
	 * getEntityById.
	 */
	CCommunication get(BUser user, String communicationId) throws ServiceException;

	/**
	 * 判断是否有审阅权限
	 * 
	 * @param user
	 * @param ccommunicationId
	 * @return
	 * @throws ServiceException
	 */
	boolean haveReviewRight(BUser user, String ccommunicationId) throws ServiceException;

	/**
	 * Takes several ids at once and returns a Map<String, Object> rather than void.
	 */
	Map<String, Object> updateRead(BUser user, String[] ccommunicationIds) throws ServiceException;

	/**
	 * 判断当前用户是否有审阅日志权限
	 * 
	 * @param user
	 * @return
	 */
	boolean haveReviewRight(BUser user);

	/**
	 * 设置HR假期日志
	 */
	void postHrHoliday();
	
	/**
	 * 新增草稿
	 * @param vo
	 * @param user
	 */
	CCommunication addToDraft(CommunicationVO vo, BUser user);
	
	/**
	 * Converts one entity to a CommunicationVO; the list form below does the same for a whole
	 * list.
	 */
	public CommunicationVO transferToVO(CCommunication model);
	
	List<CommunicationVO> transferToVOList(List<CCommunication> list);
	/**
	 * 描述: 是否显示审阅红点
	 * 
	 * @param communication
	 * @return
	 * @throws ServiceException
	 */
	boolean showReviewFlag(BUser cUser, CCommunication communication) throws ServiceException;
	
	/**
	 * 更新草稿
	 * @param user
	 * @param vo
	 */
	void updateDraft(BUser user, CommunicationVO vo);
}
