/*
 * Declares customer tag operations over IBaseService of CCustomerTag, with tag names passed and
 * returned as plain Strings.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCustomerTag;

import java.util.List;

public interface ICustomerTagService extends IBaseService<CCustomerTag> {
	
	List<String> findAllTag(BUser user);
	
	/**
	 * The only method here that declares AppleException, so adding a tag is the one call callers
	 * must wrap in exception handling.
	 */
	void addCustomerTag(BUser user, CCustomerTag customerTag) throws AppleException;
	
	void deleteCustomerTag(String customerId, String name);
	
	List<String> findCustomerTag(String customerId);
	
	void deleteTag(BUser user, String name);
	
	List<String> findDefaultByUser(String userId);
	
	List<String> findDefaultByCompany(String companyId);
}
