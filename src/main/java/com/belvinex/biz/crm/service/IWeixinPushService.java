package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.CardMessage;
import com.belvinex.biz.crm.model.UserExtentVO;
import com.belvinex.biz.crm.model.weixin.WeixinNewsMsg;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCommunication;
import com.belvinex.biz.crm.pojo.CCommunicationComment;
import com.belvinex.biz.crm.pojo.CContacts;
import com.belvinex.biz.crm.pojo.CCustomer;
import com.belvinex.biz.crm.pojo.CCustomerPush;
import com.belvinex.biz.crm.pojo.CNotes;
import com.belvinex.biz.crm.pojo.CNotesComment;
import com.belvinex.biz.crm.pojo.COpportunity;
import com.belvinex.biz.crm.pojo.CService;
import com.belvinex.biz.crm.pojo.WUser;

import java.util.List;
import java.util.Map;

/**
 * WeChat push service. Send methods declare plain Exception, so callers must catch broadly.
 */
public interface IWeixinPushService {

	/**
	 * 注册账号成功
	 * @param user
	 */
	void registerAccountMsg(BUser user);
	
	/**
	 * "邀请同事"
	 * @param user
	 */
	void userJoinNotice(BUser user);
	
	/**
	 * 新联系人
	 * @param contacts
	 */
	void newContactsMsg(CContacts contacts);
	
	/**
	 * 新客户
	 * @param customer
	 */
	void newCustomerMsg(CCustomer customer);
	
	/**
	 * 新拜访
	 * @param communication
	 */
	void newCommunicationrMsg(CCommunication communication);
	
	/**
	 * 新备忘录
	 * @param notes
	 */
	void newNotesMsg(CNotes notes);
	
	/**
	 * 新机会
	 * @param opportunity
	 */
	void newOpportunityMsg(COpportunity opportunity);
	
	/**
	 * 新服务
	 * @param service
	 */
	void newServiceMsg(CService service);
	
	/**
	 * 客户群发
	 * @param weixinMsg
	 * @param weixinId
	 * @throws Exception
	 */
	boolean sendArticleMsgByCustom(List<WeixinNewsMsg> weixinMsg, String weixinId) throws Exception;
	
	
	/**
	 * 发送文本
	 * @param content
	 * @param weixinId
	 * @return
	 * @throws Exception 
	 */
	boolean sendTextMsgByCustom(String content, String weixinId) throws Exception;
	
	/**
	 * 发送模板消息
	 */
	boolean sendMsgByTemplate(String weixinId) throws Exception;
	
	/**
	 * 名片宝消息响应
	 * @param message
	 */
	void pushCardMessage(CardMessage message);
	
	/**
	 * 名片宝消息响应异常
	 * @param params
	 */
	void pushCardMessageError(Map<String, String> params);
	
	/**
	 * 推送客户消息
	 * @param push
	 */
	void pushCustomerMsg(CCustomerPush push);
	
	/**
	 * 拜访计划提醒
	 * @param comm
	 */
	CCommunication commPlanRemaid(CCommunication comm) throws AppleException;
	
	/**
	 * 邀请绑定用户，同时解除老帐号绑定关系
	 * @param wuser
	 * @param user
	 */
	void inviteUserJoinNotice(WUser wuser, BUser user);

	/**
	 * 微信绑定账号提醒
	 * @param wuser
	 * @param user
	 */
	void weixinBindNotice(WUser wuser, BUser user);
	
	/**
	 * 拜访点评 微信通知
	 * @param comm
	 */
	void commReviewNotice(CCommunication comm) throws ServiceException;
	
	
	/**
	 * Sends the message for a communication comment.
	 */
	void addCommCommentMsg(CCommunicationComment comment);
    
	/**
	 * Sends the message for a notes comment.
	 */
	void addNotesCommentMsg(CNotesComment comment);

	/**
	 * Uses UserExtentVO, like expireVipMsg.
	 */
	void openVipMsg(UserExtentVO dto);

	/**
	 * The isManager flag selects which expiry message is sent.
	 */
	void expireVipMsg(UserExtentVO dto, boolean isManager);

}
