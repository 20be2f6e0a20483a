/*
 * Sends the CRM's text messages. Each public method builds the text for one event and hands it,
 * with the recipient's user id and phone, to the private send, which calls SmsGateway and stores a
 * CSmsUseLog. The log's id is the value the gateway returns, and createTime is what
 * SmsUseLogServiceImpl counts per month. The BUser overloads take the id and mobile from the user.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;
import stub.SmsGateway;

import java.util.Date;

@Service
public class SmsPushServiceImpl implements ISmsPushService {

	/**
	 * The value returned by its send becomes the id of the stored log.
	 */
	@Resource
	private SmsGateway smsGateway;

	@Resource
	private ISmsUseLogService smsUseLogService;

	public void registerAccountMsg(BUser newUser) {
		// String concatenation prints a null name as null.
		send(newUser, "Welcome, " + newUser.getName() + ": your CRM account is open.");
	}

	public void newUserByAdminMsg(BUser newUser) {
		send(newUser, "You were added to the CRM as " + newUser.getMobile());
	}

	public void addContacts(BUser cUser, CContacts cContacts) {
		send(cUser, "Contact " + cContacts.getName() + " was added.");
	}

	/** A null newCt: the contact was deleted. */
	public void updateContacts(BUser cUser, CContacts newCt, CContacts oldCt) {
		// With newCt null the text says the contact was deleted; otherwise, old name A and new
		// name B give "Contact A is now B.". oldCt is always read, so it cannot be null.
		send(cUser, "Contact " + oldCt.getName() + (newCt == null ? " was deleted." : " is now " + newCt.getName() + "."));
	}

	public void addPayOrderError(BUser newUser) {
		send(newUser, newUser.getName() + ", the payment of your order failed.");
	}

	public void pushBill(BUser newUser, Integer pushNum) {
		// Passes the user's id and mobile to the string overload.
		pushBill(newUser.getId(), newUser.getMobile(), pushNum);
	}

	public void pushBill(String userId, String phone, Integer pushNum) {
		// A pushNum of 5 gives "5 resources were pushed to your bill."; a null pushNum prints as
		// null.
		send(userId, phone, pushNum + " resources were pushed to your bill.");
	}

	public void pushBillToUnPayUser(String userId, String phone, String name, Integer pushNum) {
		send(userId, phone, name + ", pay to see the " + pushNum + " resources pushed to you.");
	}

	public void openVip(String userId, String phone, String name, String endTime) {
		// endTime goes into the text exactly as given, with no formatting.
		send(userId, phone, name + ", you have the professional edition until " + endTime);
	}

	public void vipExpiringSoon(String userId, String phone, String name, String endTime) {
		send(userId, phone, name + ", your professional edition expires on " + endTime);
	}

	public void vipExpiring(String userId, String phone, String name) {
		send(userId, phone, name + ", your professional edition has expired.");
	}

	public void sendRedPackets(String sCId, String phone) {
		// sCId is both the log's user id and part of the text.
		send(sCId, phone, "Account " + sCId + " claimed its red packet reward.");
	}

	/** contacts: whom to ask for help. */
	public void remindBindWeixin(String userId, String phone, String name, String contacts) {
		send(userId, phone, name + ", bind WeChat for CRM notices. Help: " + contacts);
	}

	private void send(BUser user, String text) {
		send(user.getId(), user.getMobile(), text);
	}

	/**
	 * The gateway is called before anything is saved, so if it throws, no log is written. The
	 * log's status is not set here.
	 */
	private void send(String userId, String phone, String text) {
		CSmsUseLog log = new CSmsUseLog();
		// The gateway's return value is the log id, so a status callback that carries that value
		// can find this log through getEntityById.
		log.setId(smsGateway.send(phone, text));
		log.setUserId(userId);
		// createTime decides which month getSmsUsedCount counts this message in.
		log.setCreateTime(new Date());
		smsUseLogService.addEntity(log);
	}
}
