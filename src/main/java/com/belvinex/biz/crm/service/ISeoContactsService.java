/*
 * Declares SEO contact queries over SeoContacts: contacts by customer id, paged listings with an
 * overload that adds a keyword-type filter, first-name lists, a scheduled visibility update and
 * cache clearing.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.SeoFristName;
import com.belvinex.biz.crm.model.SeoFristNameIndexVO;
import com.belvinex.biz.crm.pojo.SeoContacts;

import java.util.List;

public interface ISeoContactsService extends IBaseService<SeoContacts> {

	/** 查询客户下的联系人 */
	public List<SeoContacts> findByCustomerId(String customerId);

	/** 分页查询seo联系人 */
	public Pagination find(Pagination page);

	/** 定时更新联系人在前端的显示状况 */
	public void updateShow();

	/** 分页查询符合条件的联系人 */
	public Pagination find(Pagination page, Integer seoKeyWordType);

	/** 查询数据库中的首字 */
	public List<SeoFristName> findSeoFristName();

	/** 查询数据库需要显示的首字 */
	public List<SeoFristNameIndexVO> findAllFrist();

	/** 管理员修改之后清理缓存 */
	public void clearCache();

}
