/*
 * Declares applet users over IBaseService<WAppletUser>. Users are found by open id, union id or
 * bound user id, bound to an account, and created or updated, with history entries recorded.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.WAppletUser;
import com.belvinex.biz.crm.pojo.WHistory;
import com.belvinex.biz.crm.pojo.WUser;

public interface IWAppletUserService extends IBaseService<WAppletUser> {
	
	WAppletUser getUserByOpenId(String openId);

	void addHistory(WHistory history);

	WAppletUser getUserByBindUserId(String userId);
	
	/**
	 * Binds by user name and mobile; the overload below binds to an existing BUser, and both
	 * declare AppleException.
	 */
	WAppletUser executeBind(WAppletUser appletUser, String userName, String mobile) throws AppleException;

	WAppletUser executeBind(WAppletUser appletUser, BUser bUser) throws AppleException;

	/**
	 * Creates an applet user from a WUser together with applet data; createAppletUser takes only
	 * the applet user.
	 */
	WAppletUser addWAppletUser(WUser wUser, WAppletUser appletUser);
	
	WAppletUser createAppletUser(WAppletUser appletUser);
	
	WAppletUser getUserByUnionId(String unionId);
	
	WAppletUser updateAppletUser(WAppletUser appletUser);
}
