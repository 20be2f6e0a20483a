/*
 * Declares SMS notifications, all returning void. Some take a BUser or contact objects, and others
 * take the user id, phone and name as plain strings. pushBill is overloaded for both forms. The
 * interface does not extend IBaseService.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CContacts;

public interface ISmsPushService {

	/** 注册成功，CRM新后台开通账号*/
	void registerAccountMsg(BUser newUser);

	/** CRM前后台新增用户发送通知 */
	void newUserByAdminMsg(BUser newUser);

	/** 联系人概览--有新增/删除/移交联系人 */
	void addContacts(BUser cUser, CContacts cContacts);

	/** 联系人概览--有新增/删除/移交联系人 */
	void updateContacts(BUser cUser, CContacts newCt, CContacts oldCt);

	/** 定时查询支付账单失败给用户发送推送 */
	void addPayOrderError(BUser newUser);

	/** 推送账单推送短信通知 */
	void pushBill(BUser newUser, Integer pushNum);
	
	/** 推送账单推送短信通知(参数 userId, phone, count) */
	void pushBill(String userId, String phone, Integer pushNum);

	/** 推送账单推送短信通知（未付费用户）(参数 userId, Phone, name, count) */
	void pushBillToUnPayUser(String userId, String phone, String name, Integer pushNum);

	/** 恭喜开通服务，通知赠送职业版并开通服务 */
	void openVip(String userId, String phone, String name, String endTime);

	/** 短信通知职业版即将到期 */
	void vipExpiringSoon(String userId, String phone, String name, String endTime);

	/** 短信通知职业版到期 */
	void vipExpiring(String userId, String phone, String name);

	/** 局长号领取红包赏金发送短信通知 */
	void sendRedPackets(String sCId, String phone);
	
	/**
	 * Has no doc comment; it takes a user id, phone, name and a contacts string, in the same
	 * plain-string style as the other id-and-phone methods.
	 */
	void remindBindWeixin(String userId, String phone, String name, String contacts);
}
