/*
 * Stores CrawleResult records for a customer. It saves or updates them from a list of
 * CrawleCustomer, lists them as CrawleResultVO by customer id, and promotes one result into a
 * CCustomer.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.CrawleResultVO;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCustomer;
import com.belvinex.biz.crm.pojo.CrawleCustomer;
import com.belvinex.biz.crm.pojo.CrawleResult;

import java.util.List;

public interface ICrawleResultService extends IBaseService<CrawleResult> {
	/**
	 * 保存到公司里
	 * 
	 * @param crawleCustomers
	 * @param customer
	 */
	void saveOrUpdateCrawleResult(List<CrawleCustomer> crawleCustomers, CCustomer customer);

	/**
	 * 找到结果
	 */
	List<CrawleResultVO> findByForCustomerId(String customerId);

	/**
	 * Fetches one result as a view object, where the inherited getEntityById returns the entity.
	 */
	CrawleResultVO getVoById(String crawleResultId);

	/**
	 * Returns the CCustomer created from the result and declares ServiceException.
	 */
	CCustomer saveToCustomer(BUser user, String crawleResultId) throws ServiceException;

	/**
	 * Unlike saveToCustomer, this rights check declares no exception.
	 */
	boolean haveRight(BUser user, String crawleResultId) ;

}
