/*
 * Stores DingTalk user records and finds one by corp id and DingTalk user id together.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.DUser;
import com.belvinex.biz.crm.service.IDingUserService;
import org.springframework.stereotype.Service;

@Service
public class DingUserServiceImpl extends BaseServiceImpl<DUser> implements IDingUserService {

	public DUser get(String corpId, String userId) {
		return get(user -> user.getCorpId().equals(corpId) && user.getUserId().equals(userId));
	}

	public DUser add(DUser me) {
		addEntity(me);
		// Returns the same object it was given, after storing it.
		return me;
	}
}
