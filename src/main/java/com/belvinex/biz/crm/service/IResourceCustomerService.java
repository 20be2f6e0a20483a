/*
 * Declares the service contract for resource customer records and extends the generic IBaseService
 * over CResourceCustomer. Most methods are paged queries that take a Pagination and return it,
 * with a BUser, a ResourceSetVO or an applet openId as scope. Single-record lookups by resource or
 * customer id return a ResourceCustomerVO or a map. The rest are cache eviction keyed by user id
 * or area id, export, notice sending and limit checks.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.ResourceContactsVO;
import com.belvinex.biz.crm.model.ResourceCustomerVO;
import com.belvinex.biz.crm.model.ResourceSetVO;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CResourceCustomer;
import com.belvinex.biz.crm.pojo.Share;

import java.util.List;
import java.util.Map;

public interface IResourceCustomerService extends IBaseService<CResourceCustomer> {
	public Pagination findAll(Pagination page, BUser user) throws ServiceException;

	public Pagination findByCondition(Pagination page, ResourceSetVO resourceSetVO) throws ServiceException;

	public Pagination findByApplet(Pagination page, ResourceSetVO resourceSet, BUser user, String openId);

	public Pagination findFromTicket(Pagination page, BUser user);

	public void delTicketCacheByUserId(String userId);

	public Pagination findFromBill(Pagination page, BUser user, ResourceSetVO resourceSet) throws ServiceException;

	@Deprecated
	public Pagination findStandardAndRecommend(Pagination page, BUser user, ResourceSetVO resourceSet)
			throws ServiceException;

	public void delRecommendCacheByUserId(String userId);

	public void delAppletCacheByUserId(String userId);

	/**
	 * Unlike the other cache-eviction methods, which are keyed by user id, this one is keyed by an
	 * area id.
	 */
	public void delRecommendCache(String areaId);

	public List<ResourceCustomerVO> findByProvinceAndIndustryType(Map<String, Object> map) throws ServiceException;

	public void saveExportData(Map<String, Object> params);

	public List<ResourceCustomerVO> executeGetExportData(Map<String, Object> params, Share share)
			throws ServiceException;

	public ResourceCustomerVO getResourceInfo(String resourceId);

	public ResourceCustomerVO getInfo(String resourceId, BUser user, Boolean showAll);

	/**
	 * Overload of getResourceInfo: with a user and a showAll flag it returns a string-keyed Map
	 * instead of a ResourceCustomerVO, so callers read fields by key.
	 */
	public Map<String, Object> getResourceInfo(String resource_id, BUser user, Boolean showAll);

	public ResourceCustomerVO getHideResourceInfo(String customerId);

	public ResourceCustomerVO getHideInfo(String customerId, BUser user);

	public List<ResourceContactsVO> findContacts(String customerId);

	public ResourceCustomerVO transformVo(ResourceCustomerVO resourceCustomerVO);

	public List<ResourceCustomerVO> transformVoList(List<ResourceCustomerVO> customerVOS);

	List<ResourceCustomerVO> findNewInfo() throws ServiceException;

	int getNormPoolCount();

	int getNewNormPoolCount();

	List<ResourceCustomerVO> findCompanyList(ResourceSetVO rs);

	public void sendNoticeAfterAddResource() throws Exception;

	public void startSendNoticeAfterAddResourceThread() throws Exception;

	/**
	 * Both limit checks return nothing and declare ServiceException, so a failed check can only
	 * reach the caller as that exception.
	 */
	void checkResourceFindLimit(BUser user, String ip_user, String source, String client)
			throws ServiceException;

	public void checkResourceGetLimit(BUser user, String id, String ip,
			 String source, String client) throws ServiceException;

	public void setCache(String key, Object data, int expire);
}
