/*
 * Declares handler entry points keyed by String ids, none of which returns a value.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;

import java.util.List;

public interface IEmailHandlerService {

	public void executeSendHandler(String communicateId, List<BUser> salemans);
	
	public void executeAfterSendHandler(String communicateId, String salemanId, String emailStatus);
	
	@Deprecated
	public void executeOpenHandler(String emailId, String customerId, String ip, String time);
	
	@Deprecated
	public void executeClickHandler(String emailId, String customerId, String url, String time);
	
}
