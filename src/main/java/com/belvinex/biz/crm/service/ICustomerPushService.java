package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.CrawleResultVO;
import com.belvinex.biz.crm.model.CustomerVsPush;
import com.belvinex.biz.crm.pojo.AdminUser;
import com.belvinex.biz.crm.pojo.CCustomer;
import com.belvinex.biz.crm.pojo.CCustomerPush;

import java.util.List;
import java.util.Map;

/**
 * findSystemCustomer is overloaded. With a Pagination it returns a page, and without one it
 * returns a CustomerVsPush list.
 */
public interface ICustomerPushService extends IBaseService<CCustomerPush> {

	/**
	 * 找到系统推荐的客户
	 * 
	 * @param filter
	 * @param page
	 * @return
	 */
	Pagination findSystemCustomer(Map<String, Object> filter, Pagination page);

	/**
	 * 撒网推客户
	 * 
	 * @param admin
	 * @param push
	 * @return
	 */
	CCustomerPush pushCustomer(AdminUser admin, CCustomerPush push);

	/**
	 * 不感兴趣
	 * 
	 * @param cCustomerPushId
	 */
	void notCare(String cCustomerPushId);

	/**
	 * 找到系统客户
	 * 
	 * @param filter
	 * @return
	 */
	List<CustomerVsPush> findSystemCustomer(Map<String, Object> filter);

	/**
	 * 设置未读为已读
	 * 
	 * @param id
	 * @return
	 */
	CCustomerPush updateReadThenGet(String id);

	/**
	 * 保存不召回原因
	 * 
	 * @param id
	 * @param reason
	 */
	void saveReason(String id, String reason);

	/**
	 * 更新客户类型
	 * 
	 * @param csave
	 */
	void updateCustomerPush(CCustomer csave);

	/**
	 * Keyed by an encoded id, as updateUsefull is, rather than by a push id.
	 */
	CCustomerPush getByForCustomerId(String encodeId);

	/**
	 * 相似客户的信息
	 * 
	 * @param companyId
	 *            目标客户的companyId
	 * @return
	 */
	List<CrawleResultVO> findLikeResult(String companyId);

	/**
	 * 手动推给指定管理员
	 * 
	 * @param admin
	 * @param cCustomerPushId
	 * @return
	 */
	CCustomerPush pushSelected(AdminUser admin, String cCustomerPushId);

	/**
	 * Looks up by admin plus customer and company ids, unlike pushSelected, which takes a push id.
	 */
	CCustomerPush getSelectedPush(AdminUser admin, String customerId, String companyId);

	/**
	 * 推荐
	 */
	void recommOneCustomer(CCustomer cs);
	
	void updateUsefull(String encodeId);
	
}
