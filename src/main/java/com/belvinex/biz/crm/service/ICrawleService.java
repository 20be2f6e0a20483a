/*
 * Crawler control outside IBaseService. It is started from a customer id or a CCustomer, and it
 * saves CrawleCustomer and CrawleContacts data one at a time or in batches. Results and a status
 * string are recorded against a CCustomer.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CCustomer;
import com.belvinex.biz.crm.pojo.CrawleContacts;
import com.belvinex.biz.crm.pojo.CrawleCustomer;

import java.util.List;

public interface ICrawleService {

	/**
	 * startCrawler is overloaded to take either a customer id string or the CCustomer itself.
	 */
	void startCrawler(String customerId);

	void startCrawler(CCustomer customer);

	/**
	 * Takes two CCustomer arguments and, unlike the other start methods, returns a String.
	 */
	String startCrawlerWhenUpdateCustomer(CCustomer customerToSave, CCustomer customer);

	CrawleCustomer saveCrawleCustomer(CrawleCustomer crawleCustomer);

	void saveCrawleContacts(CrawleContacts contacts);

	void saveResult(List<CrawleCustomer> result, CCustomer customer);

	void signFindStatus(CCustomer customer, String status);

	void saveCrawleCustomerBatch(List<CrawleCustomer> crawleCustomers);

	List<CrawleCustomer> findMostLike(String customerEncode);
}
