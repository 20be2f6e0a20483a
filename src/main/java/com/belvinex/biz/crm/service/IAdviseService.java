/*
 * Typed on Object, so the inherited CRUD methods take and return plain Object; add takes a user id
 * and content.
 */
package com.belvinex.biz.crm.service;

public interface IAdviseService extends IBaseService<Object> {
	
	void add(String userId, String content);
	
}
