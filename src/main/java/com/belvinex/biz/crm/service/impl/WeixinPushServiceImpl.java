/*
 * Sends notices about CRM events to users through weixinApi, and handles red-pack payments. Each
 * notice goes through send with a push type and a text. send finds the record bound to the CRM
 * user id and checks that user's push setting for the type. It then sends a text to the bound open
 * id and records a push history only when weixinApi returned a result. The custom and template
 * sends skip the bound-user lookup and push settings, and report whether weixinApi returned a
 * result.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.model.weixin.WeixinNewsMsg;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import lombok.SneakyThrows;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import stub.WeixinApi;

import java.util.*;

@Service
public class WeixinPushServiceImpl implements IWeixinPushService, IWechatRedPackService {

	public void sendRedPack(String openId, CRedpackBill bil) {
		// The amount is passed as text, and the returned bill number must be stored before the
		// status query that follows.
		bil.setMchBillNo(weixinApi.send(openId, "redpack", "" + bil.getAmount()));
		queryRedPackStatus(bil);
	}

	public void queryRedPackStatus(CRedpackBill bil) {
		bil.setStatus(weixinApi.status(bil.getMchBillNo()));
	}

	@Resource
	private WeixinApi weixinApi;

	@Resource
	private IWeixinUserService weixinUserService;

	@Resource
	private IPushSettingService pushSettingService;

	@Resource
	private IWeixinPushHistoryService weixinPushHistoryService;

	@Resource
	private ICommunicationService communicationService;

	@Resource
	private INotesService notesService;

	@Value("${weixin.template}")
	private String template;

	public void registerAccountMsg(BUser user) {
		send(user.getId(), "user", user.getName());
	}

	public void userJoinNotice(BUser user) {
		// Sends the same user message as registration.
		registerAccountMsg(user);
	}

	public void newContactsMsg(CContacts contacts) {
		send(contacts.getChargeId(), "contacts", contacts.getName());
	}

	public void newCustomerMsg(CCustomer customer) {
		send(customer.getChargeId(), "customer", customer.getName());
	}

	public void newCommunicationrMsg(CCommunication communication) {
		send(communication.getChargeId(), "communication", communication.getNotes());
	}

	public void newNotesMsg(CNotes notes) {
		send(notes.getChargeId(), "notes", notes.getContent());
	}

	public void newOpportunityMsg(COpportunity opportunity) {
		send(opportunity.getChargeId(), "opportunity", opportunity.getName());
	}

	public void newServiceMsg(CService service) {
		send(service.getChargeId(), "service", service.getName());
	}

	public boolean sendArticleMsgByCustom(List<WeixinNewsMsg> weixinMsg, String weixinId) {
		// The news list is sent as its toString text.
		return weixinApi.send(weixinId, "news", "" + weixinMsg) != null;
	}

	public boolean sendTextMsgByCustom(String content, String weixinId) {
		return weixinApi.send(weixinId, "text", content) != null;
	}

	public boolean sendMsgByTemplate(String weixinId) {
		// template comes from the weixin.template property.
		return weixinApi.send(weixinId, "template", template) != null;
	}

	public void pushCardMessage(CardMessage message) {
		send(message.getContacts().getChargeId(), "card", message.getContacts().getName());
	}

	public void pushCardMessageError(Map<String, String> params) {
		send(params.get("userId"), "card", params.get("message"));
	}

	public void pushCustomerMsg(CCustomerPush push) {
		send(push.getUserId(), "customer", push.getName());
	}

	public CCommunication commPlanRemaid(CCommunication comm) {
		// Marks the communication as reminded and saves it even when send skipped the message, as
		// for a user with no bound record.
		send(comm.getChargeId(), "communication", "" + comm.getPlanTime());
		comm.setReminded(true);
		communicationService.updateEntitySelective(comm);
		return comm;
	}

	@SneakyThrows
	public void inviteUserJoinNotice(WUser wuser, BUser user) {
		// Binds first so that send in weixinBindNotice finds the bound record; @SneakyThrows lets
		// executeBind's checked exception pass out undeclared.
		weixinUserService.executeBind(wuser, user);
		weixinBindNotice(wuser, user);
	}

	public void weixinBindNotice(WUser wuser, BUser user) {
		send(user.getId(), "user", wuser.getOpenId());
	}

	public void commReviewNotice(CCommunication comm) {
		send(comm.getChargeId(), "review", comm.getNotes());
	}

	public void addCommCommentMsg(CCommunicationComment comment) {
		// The parent communication supplies the user in charge; an unknown id throws
		// NullPointerException.
		send(communicationService.getEntityById(comment.getCommunicationId()).getChargeId(), "comment", comment.getContent());
	}

	public void addNotesCommentMsg(CNotesComment comment) {
		send(notesService.getEntityById(comment.getNotesId()).getChargeId(), "comment", comment.getContent());
	}

	public void openVipMsg(UserExtentVO dto) {
		send(dto.getUserId(), "vip", "open until " + dto.getEndTime());
	}

	public void expireVipMsg(UserExtentVO dto, boolean isManager) {
		// isManager changes only the wording; the receiving user is the same.
		send(dto.getUserId(), "vip", (isManager ? "the company's expires on " : "expires on ") + dto.getEndTime());
	}

	@SneakyThrows
	private void send(String userId, String pushType, String text) {
		WUser wUser = weixinUserService.getUserByBindUserId(userId);
		WPushHistory history = new WPushHistory();
		// The push type prefixes the content: type customer and name Demo customer 1 give
		// "customer: Demo customer 1".
		history.setContent(pushType + ": " + text);
		// A user with no bound record, or with pushes of this type turned off, gets no message and
		// no history.
		if (wUser != null && pushSettingService.isPushByUserIdAndPushType(userId, pushType) && weixinApi.send(wUser.getOpenId(), "text", history.getContent()) != null) {
			history.setOpenId(wUser.getOpenId());
			weixinPushHistoryService.addEntity(history);
		}
	}
}
