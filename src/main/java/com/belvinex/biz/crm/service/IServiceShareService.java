package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CServiceShare;

/**
 * Its share methods keep IServiceService's parameter order, service ids before employee ids before
 * user, but declare no checked exception here.
 */
public interface IServiceShareService extends IBaseService<CServiceShare> {
	/**
	 * @Title: getByUser
	 * @Description: 根据售后服务服务id和当前登录人查询共享信息
	 * @param serviceId 售后服务id
	 * @param id 当前用户id
	 * @return CServiceShare
	 */
	CServiceShare getByUser(String serviceId, String id);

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
	 * 删除共享信息
	 * 
	 * @param serviceIds
	 * @param employeeIds
	 * @param cUser
	 */
	void deleteShareEmployee(String[] serviceIds, String[] employeeIds, BUser cUser);

	/**
	 * 添加共享人员
	 * 
	 * @param serviceIds
	 * @param employeeIds
	 * @param cUser
	 */
	void addShareEmployee(String[] serviceIds, String[] employeeIds, BUser cUser);
}
