package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.QueryFilters;
import com.belvinex.biz.crm.model.TotalCount;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CService;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

/**
 * Parameter order varies here. Most methods put the user first, the share and charge methods put
 * it last, and haveLookRight puts the service id before the user id.
 */
public interface IServiceService extends IBaseService<CService> {

	/**
	 * @Title: findByCustomer
	 * @Description: 根据客户id查询服务列表
	 */
	List<CService> findByCustomer(String id);

	/**
	 * @Title: createSevice
	 * @Description: 新增售后服务
	 */
	CService createSevice(BUser cUser, CService service) throws ServiceException;

	/**
	 * @Title: deleteService
	 * @Description: 批量删除售后服务
	 */
	void deleteService(BUser cUser, String[] arr_selectAllBox) throws ServiceException;

	/**
	 * @Title: update
	 * @Description: 修改售后信息
	 */
	CService update(BUser cUser, CService service) throws ServiceException, ParseException;

	/**
	 * 根据售后服务名称查询售后服务列表
	 * 
	 * @param cUser
	 * @param page
	 * @param q
	 */
	Pagination findAllServiceByName(BUser cUser, Pagination page, String q);

	/**
	 * 修改所属客户负责人时，一并修改其名下售后负责人信息
	 * 
	 * @param cUser
	 * @param newMan
	 * @param cIds
	 */
	void changeChargebyCustomer(BUser cUser, BUser newMan, String[] cIds);

	/**
	 * 查询售后列表
	 * @param page
	 * @param user
	 * @param queryFilters
	 */
	public Pagination find(Pagination page, BUser user, QueryFilters queryFilters);

	/**
	 * 判断用户对售后拥有查看的权限
	 * 
	 * @param serviceId
	 *            售后id
	 * @param id
	 *            用户id
	 * @return true 拥有，false 没有
	 */
	boolean haveLookRight(String serviceId, String id) throws ServiceException;

	/**
	 * 判断用户对售后是否拥有编辑的权限(添加跟进记录、回访、修改基本信息、查看任务、编辑任务、删除任务)
	 * 
	 * @param id
	 *            用户id
	 * @return true 拥有，false 没有
	 */
	boolean haveEditRight(String serviceId, String id) throws ServiceException;

	/**
	 * 查询共享信息
	 * 
	 * @param serviceId
	 * @param cUser
	 * @param page
	 * @param q
	 */
	Pagination findShareEmployee(String serviceId, BUser cUser, Pagination page, String[] q);

	/**
	 * 删除共享人员
	 * 
	 * @param serviceId
	 * @param employeeIds
	 * @param cUser
	 */
	void deleteShareEmployee(String[] serviceId, String[] employeeIds, BUser cUser) throws AppleException;

	/**
	 * 添加共享人员
	 * 
	 * @param serviceIds
	 * @param employeeIds
	 * @param cUser
	 */
	void addShareEmployee(String[] serviceIds, String[] employeeIds, BUser cUser) throws AppleException;

	/**
	 * 修改负责人
	 * 
	 * @param serviceIds
	 *            售后Id（单个售后id or 多个售后Id）
	 * @param userId
	 *            新负责人id
	 * @param user
	 *            用户信息
	 */
	void changeCharge(String[] serviceIds, String userId, BUser user) throws AppleException;

	/**
	 * The user id comes first and the service id second, the reverse of haveLookRight and
	 * haveEditRight. Both are Strings, so a swap compiles unnoticed.
	 */
	List<TotalCount> findTabNum(String userId, String id);

	Pagination findByFilter(Pagination page, BUser user, Map<String, Object> map);

	List<CService> findAllByFilter(BUser user, Map<String, Object> map);

	/**
	 * Takes only the user. No filter map is passed in, unlike the finders around it.
	 */
	Map<String, Object> getReportFilter(BUser user);

	Pagination findByCustomerFilter(Pagination page, BUser user, Map<String, Object> map);

	/**
	 * Returns plain CService entities, like findAllByFilter. The Pagination variants take the same
	 * user and map.
	 */
	List<CService> findAllByCustomerFilter(BUser user, Map<String, Object> map);
}
