/*
 * Tags owned by a user: list them, list with defaults, add one, or delete by user id and tag. Only
 * the add method declares AppleException.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CContactsUserTag;

import java.util.List;

public interface IContactsUserTagService extends IBaseService<CContactsUserTag> {

	List<String> findByUser(BUser user);

	/**
	 * Returns tag strings, like findByUser, but goes through a separate method.
	 */
	List<String> findAndSaveDefualtTag(BUser user);

	void addUserTag(BUser user, String tag) throws AppleException;

	void deleteByTag(String userId, String tag);

}
