/*
 * Declares per-user billing information over IBaseService<CUserBillInfo>. It is read by BUser or
 * by user id, listed from a string parameter map with or without paging, and updated from a view
 * object.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.CUserBillInfoVO;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CUserBillInfo;

import java.util.List;
import java.util.Map;

public interface IUserBillInfoService extends IBaseService<CUserBillInfo>{
	
	CUserBillInfo getUserBillInfo(BUser user);

	Pagination findUserBillInfo(Map<String, String> params, Pagination page);
	
	/**
	 * Unpaged overload; the parameter map holds String values only.
	 */
	List<CUserBillInfoVO> findUserBillInfo(Map<String, String> params);
	
	CUserBillInfoVO getUserBillInfoByUserId(String userId);
	
	/**
	 * Reports the outcome of the update as a boolean.
	 */
	boolean updateUserBillInfo(CUserBillInfoVO billInfoVO);
	
	/**
	 * Takes no arguments, so it acts on no particular user.
	 */
	void updateUserPushSwitch();
}
