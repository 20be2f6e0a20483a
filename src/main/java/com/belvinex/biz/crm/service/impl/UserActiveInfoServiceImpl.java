/*
 * Finds a user's activity info record by user id.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.BgUserActiveInfo;
import com.belvinex.biz.crm.service.IUserActiveInfoService;
import org.springframework.stereotype.Service;

@Service
public class UserActiveInfoServiceImpl extends BaseServiceImpl<BgUserActiveInfo> implements IUserActiveInfoService {

	public BgUserActiveInfo findByUserId(String userId) {
		// Returns null when there is none; UserOperationServiceImpl.reCount then creates the
		// record.
		return get(info -> info.getUserId().equals(userId));
	}
}
