/*
 * Declares CInvitationRedpack operations: logging an invitation, lookups by invite id, account id
 * or id plus account id, updates under a BUser, and coupon checks.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CInvitationRedpack;

import java.util.List;

public interface IInvitationRedpackService extends IBaseService<CInvitationRedpack> {

	/**
	 * The only method here that declares ServiceException; the created value arrives as a String.
	 */
	void addInvitationLog(String pageSource, String accountId, String inviteId, String created, BUser loginUser) throws ServiceException;

	List<CInvitationRedpack> getBySessionId(String inviteId);

	CInvitationRedpack getByAccountId(String accountId);

	boolean isGetCouponByAccountId(String accountId);

	CInvitationRedpack getById(String id, String accountId);

	void update(CInvitationRedpack cInvitationRedpack, BUser loginUser);

	boolean isHavingCoupon(BUser receiver);


}
