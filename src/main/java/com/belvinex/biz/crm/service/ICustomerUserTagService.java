/*
 * Declares per-user tag names on top of IBaseService of CCustomerUserTag, with tags handled as
 * Strings.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCustomerUserTag;

import java.util.List;

public interface ICustomerUserTagService extends IBaseService<CCustomerUserTag> {

	public List<String> findByUser(BUser user);

	public List<String> findAndSaveDefualtTag(BUser user);

	/**
	 * Only addUserTag declares AppleException; deleteByTag below is scoped by compId rather than
	 * by a BUser.
	 */
	public void addUserTag(BUser user, String tagName) throws AppleException;

	public void deleteByTag(String tag, String compId);

}
