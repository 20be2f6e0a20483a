/*
 * Declares write operations over IBaseService<Object>, each taking only strings and returning
 * nothing.
 */
package com.belvinex.biz.crm.service;

public interface ITempService extends IBaseService<Object>{
	
	void addAdvise(String userId,String content);
	
	void addExperienceUserEmail(String email,String referrerId);
	
	void addUserRegSessionId(String username,String sessionId);
	
	void addEmailReadRecord(String id,String msgId);

}
