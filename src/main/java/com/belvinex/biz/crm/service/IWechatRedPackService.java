package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CRedpackBill;

/**
 * 微信红包
 *
 */
public interface IWechatRedPackService {
	
	/**
	 * @param openId 领取用户的openid
	 * @param bil 红包单据
	 */
	void sendRedPack(String openId, CRedpackBill bil);
	
	/**
	 * Takes the bill only, with no openId.
	 */
	void queryRedPackStatus(CRedpackBill bil);

}
