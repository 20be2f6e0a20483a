/*
 * Binds IBaseService to CrawleContacts and adds a list and a delete keyed by a CrawleCustomer id.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CrawleContacts;

import java.util.List;

public interface ICrawleContactsService  extends IBaseService<CrawleContacts> {

	List<CrawleContacts> findByCrawleCustomerId(String id);

	void deleteByCrawleCustomerId(String id);

}
