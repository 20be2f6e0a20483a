/*
 * Declares operations keyed mostly by corpId. They return tokens, tickets and ids as Strings, and
 * initUser returns a BUser.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.BUser;

public interface IDingService {
	
	public void addCoupAndUser(String corpId) throws ServiceException;
	
	public String getSuiteAccessToken() throws ServiceException;
	
	public void saveSuite(String suiteId) throws ServiceException;

	public void changeAuth(String corpId) throws ServiceException;

	public String getPermanentCode(String corpId) throws ServiceException;
	
	public String getCorpAccessToken(String corpId) throws ServiceException ;
	
	public String getJsTicket(String corpId) throws ServiceException;
	
	public String getAgenId(String corpId) throws ServiceException;
	
	/**
	 * Every method here declares ServiceException, and this interface does not extend
	 * IBaseService.
	 */
	public BUser initUser(String corpId, String code) throws ServiceException;
}
