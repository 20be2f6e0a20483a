/*
 * Tracks the subscribe flag on WUser records per account. It also checks scan markers that
 * WuserActionLogServiceImpl.save puts in the shared cache under "scan:" plus the event key.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.IWeixinUserService;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class WeixinUserServiceImpl extends WeixinBindingServiceImpl<WUser> implements IWeixinUserService {

	@Resource
	private Cache cache;

	public void updateUserForUnSubscribe(WUser wUser) {
		stored(wUser).setSubscribe(false);
	}

	/**
	 * True while the cache still holds the marker that save left for this code.
	 */
	public boolean getWUserByCache(String code) {
		return cache.get("scan:" + code) != null;
	}

	public boolean haveSubscribe(BUser user) {
		return getWuserByAccountId(user.getId()).stream().anyMatch(WUser::isSubscribe);
	}

	/**
	 * An incoming null union id keeps the stored one, and the record is marked subscribed before
	 * it is added.
	 */
	public WUser addWUser(WUser wUser) {
		WUser stored = stored(wUser);
		stored.setUnionId(Objects.requireNonNullElse(wUser.getUnionId(), stored.getUnionId()));
		stored.setSubscribe(true);
		addEntity(stored);
		return stored;
	}

	public List<WUser> getWuserByAccountId(String userId) {
		return find(wUser -> userId.equals(wUser.getUserId()));
	}
}
