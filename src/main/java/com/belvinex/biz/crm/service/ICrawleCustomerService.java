/*
 * Binds IBaseService to CrawleCustomer and adds two name-based list queries, findByName and
 * findMostLike.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CrawleCustomer;

import java.util.List;

public interface ICrawleCustomerService extends IBaseService<CrawleCustomer> {

	List<CrawleCustomer> findByName(String name);

	List<CrawleCustomer> findMostLike(String name);

}
