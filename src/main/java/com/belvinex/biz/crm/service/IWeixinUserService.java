/*
 * Declares WeChat users over IBaseService<WUser>. Users are found by open id, union id, bound user
 * id or account id, bound to an account, subscription changes are handled, and history is
 * recorded.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.WHistory;
import com.belvinex.biz.crm.pojo.WUser;

import java.util.List;

public interface IWeixinUserService extends IBaseService<WUser>{
	
	WUser getUserByOpenId(String openId);
	
	void updateUserForUnSubscribe(WUser wUser);
	
	void addHistory(WHistory history);

	WUser getUserByBindUserId(String userId);
	
	/**
	 * Answers with a boolean for a code string instead of returning a WUser.
	 */
	boolean getWUserByCache(String code);
	
	/**
	 * Binds by user name and mobile; the overload below binds to an existing BUser, and both
	 * declare AppleException.
	 */
	WUser executeBind(WUser wUser, String userName, String mobile) throws AppleException;

	WUser executeBind(WUser wUser, BUser bUser) throws AppleException;

	boolean haveSubscribe(BUser user);
	WUser addWUser(WUser wUser);
	
	WUser getUserByUnionId(String unionId);

	/**
	 * Takes a user id string and can return several WUser records for it.
	 */
	List<WUser> getWuserByAccountId(String userId);

}
