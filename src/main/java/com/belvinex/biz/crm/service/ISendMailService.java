package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.Notes;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCommunication;
import com.belvinex.biz.crm.pojo.CContacts;

/**
 * 邮箱同步服务接口类
 */
public interface ISendMailService {

	/**
	 * 新增跟进记录同步邮箱
	 * 
	 * @param user
	 * @param notes
	 *            已由保存过notes中的id赋值
	 */
	void sendNotesMail(BUser user, Notes notes);

	/**
	 * 多线程同步发送跟进记录
	 * 
	 * @param user
	 * @param notes
	 *            已由保存过notes中的id赋值
	 */
	void sendNotesEmail(BUser user, Notes notes) throws ServiceException;

	/**
	 * 微信创建名片同步发送邮件
	 * 
	 * @param user
	 * @param contact
	 */
	void sendWeixinCardMail(BUser user, CContacts contact);

	/**
	 * 创建沟通登录同步发送邮件(同时更新客户最新沟通)
	 * 
	 * @param user
	 * @param communication
	 */
	void sendCommMail(BUser user, CCommunication communication);

	/**
	 * 多线程同步发送沟通
	 * 
	 * @param user
	 * @param communication
	 */
	void sendCommunicationEmail(BUser user, CCommunication communication) throws ServiceException;

	/**
	 * 推送账单（推送客户信息数量合）
	 * 
	 * @param user
	 * @param count
	 */
	void sendPushBillEmail(BUser user, Integer count);

	/**
	 * 推送账单成功（固定推送客户数量）
	 */
	void sendPushBillEmail(String userId, String email, String phone, Integer count);

	/**
	 * 推送账单成功（固定推送客户数量）（推送待付费的用户）
	 */
	void sendPushBillEmailToUnPayUser(String userId, String email, String name, Integer count);

	/** 推送账单成功（固定推送客户数量） */
	void sendPushBillAndUnLoginEmail(String userId, String email, String name, Integer count);

	/** 增加资源通知 */
	void sendNoticeAfterAddResourceEmail(String userId, String email, String name, String area);

	/** 资源服务即将到期 */
	void sendVipExpiringSoon(String userId, String email, String name, String time);

	/** 资源服务到期 */
	void sendVipExpiring(String userId, String email, String name, String time);
}
