/*
 * Declares a boolean check on an invite code and the creation of a CInviteLog for a BUser.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CInviteLog;

public interface IInviteLogService extends IBaseService<CInviteLog> {
	
	public boolean isVaildInvite(String inviteCode);

	public CInviteLog createInvite(BUser user);

}
