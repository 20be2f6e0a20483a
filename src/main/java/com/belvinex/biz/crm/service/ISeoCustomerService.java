/*
 * Declares SEO customer lookups over SeoCustomer. It returns a decrypted VO by an integer id
 * rather than a string id, and crawler-facing lists by key and count. It also gives paged search
 * by type and key, cached area and industry lists, hot companies grouped in a map of lists, and a
 * visibility update.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.SeoAreaVO;
import com.belvinex.biz.crm.model.SeoCustomerVO;
import com.belvinex.biz.crm.model.SeoIndustryVO;
import com.belvinex.biz.crm.pojo.SeoCustomer;

import java.util.List;
import java.util.Map;

public interface ISeoCustomerService extends IBaseService<SeoCustomer> {
	/**
	 * @Title: getSeoCustomerVOById
	 * @Description: 根据ID，获取解密后的企业信息
	 */
	public SeoCustomerVO getSeoCustomerVOById(int id);

	/** 获取百度等爬虫可以识别的页面数据 */
	public List<SeoCustomer> findForSeo(String key, int num);

	/** 数据库分页查询行业或者地区相关的客户 */
	public Pagination find(Pagination page, String type, String key);

	/** 取出hset的keyWord缓存所有省或市 */
	public List<SeoAreaVO> findSeoArea();

	/** 取出hset的keyWord缓存所有行业 */
	public List<SeoIndustryVO> findSeoIndustry();

	/** 查询热搜公司 */
	public Map<String, List<SeoCustomer>> findHotCompanys();

	/** 定时更新小程序和网页版是否显示标记 */
	public void updateShow();
}
