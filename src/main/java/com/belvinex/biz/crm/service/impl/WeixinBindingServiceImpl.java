/*
 * Shared base for services whose records extend WUser: it finds them by open id, union id or bound
 * CRM user id, and binds a record to a CRM user. Binding first clears that user id from every
 * other record, then binds the stored record with the same open id, or the given one if none is
 * stored.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.IUserService;
import jakarta.annotation.Resource;

import java.util.*;

public abstract class WeixinBindingServiceImpl<T extends WUser> extends BaseServiceImpl<T> {

	@Resource
	private IUserService userService;

	/**
	 * Kept only in memory, in a synchronized Vector shared by every caller of the bean.
	 */
	private final List<WHistory> histories = new Vector<>();

	public T getUserByOpenId(String openId) {
		// Objects.equals lets a null open id match records without one, whereas the union id and
		// user id lookups match nothing for null.
		return get(wUser -> Objects.equals(openId, wUser.getOpenId()));
	}

	public T getUserByUnionId(String unionId) {
		return get(wUser -> unionId != null && unionId.equals(wUser.getUnionId()));
	}

	public T getUserByBindUserId(String userId) {
		return get(wUser -> userId != null && userId.equals(wUser.getUserId()));
	}

	T stored(T wUser) {
		return Optional.ofNullable(getUserByOpenId(wUser.getOpenId())).orElse(wUser);
	}

	public T executeBind(T wUser, String userName, String mobile) throws AppleException {
		BUser user = userService.getByName("mobile", mobile);
		// The mobile must belong to a user whose name equals userName exactly.
		if (user == null || !userName.equals(user.getName())) {
			throw new AppleException("No such user");
		}
		return executeBind(wUser, user);
	}

	public T executeBind(T wUser, BUser user) {
		// Clearing the user id on other records keeps a CRM user bound to one record of this type.
		find(other -> user.getId().equals(other.getUserId())).forEach(other -> other.setUserId(null));
		T bound = stored(wUser);
		bound.setUserId(user.getId());
		addEntity(bound);
		return bound;
	}

	public void addHistory(WHistory history) {
		histories.add(history);
	}
}
