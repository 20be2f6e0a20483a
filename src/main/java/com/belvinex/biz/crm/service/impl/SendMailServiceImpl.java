/*
 * Sends the CRM's notices and handles mail events. Each send goes through mail, which stores a
 * record with the outcome. The notes and communication variants can run on a background thread.
 * Send results, opens and clicks are counted per day and event type in email statistics by count,
 * which is synchronized.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.Notes;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import jakarta.mail.MessagingException;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import java.util.*;
import java.util.concurrent.CompletableFuture;

/** Notices go through the SMTP server of crm.properties; each is kept as a mail record of its user. */
@Service
public class SendMailServiceImpl implements ISendMailService, ISendEmailService, IEmailHandlerService {

	/**
	 * Host, port and sender are read once at startup and used for every send.
	 */
	@Value("${mail.smtp.host}")
	private String host;

	@Value("${mail.smtp.port}")
	private Integer port;

	@Value("${mail.sender}")
	private String sender;

	@Resource
	private IEmailSendService emailSendService;

	@Resource
	private IUserMailRecordService userMailRecordService;

	@Resource
	private IEmailStatisticsService emailStatisticsService;

	@Resource
	private ICommunicationService communicationService;

	@Resource
	private ICustomerService customerService;

	/**
	 * The record starts as "sent" and becomes "failed" only on a MessagingException. It is stored
	 * either way and its status is returned. Any other exception propagates before a record is
	 * saved.
	 */
	private String mail(String userId, String to, String text) {
		CUserMailRecord record = new CUserMailRecord();
		record.setUserId(userId);
		record.setValue(text);
		record.setStatus("sent");
		try {
			EmailMessageServiceImpl.send(host, port, sender, null, to, "CRM", text);
		} catch (MessagingException e) {
			record.setStatus("failed");
		}
		userMailRecordService.addEntity(record);
		return record.getStatus();
	}

	public void sendNotesMail(BUser user, Notes notes) {
		mail(user.getId(), user.getEmail(), "Note: " + notes.getContent());
	}

	public void sendNotesEmail(BUser user, Notes notes) {
		// Runs on the common ForkJoin pool. The future is not kept, so an exception on that thread
		// goes unseen by the caller.
		CompletableFuture.runAsync(() -> sendNotesMail(user, notes));
	}

	public void sendWeixinCardMail(BUser user, CContacts contact) {
		mail(user.getId(), user.getEmail(), "Card: " + contact.getName());
	}

	public void sendCommMail(BUser user, CCommunication communication) {
		// Before mailing, sets the customer's last communication to this one. The update carries
		// only the id and that field.
		CCustomer customer = new CCustomer();
		customer.setId(communication.getCustomerId());
		customer.setLastCommunicationId(communication.getId());
		customerService.updateEntitySelective(customer);
		mail(user.getId(), user.getEmail(), "Communication: " + communication.getNotes());
	}

	public void sendCommunicationEmail(BUser user, CCommunication communication) {
		// Runs the update and the mail off the caller's thread. A failure in either is seen by no
		// caller.
		CompletableFuture.runAsync(() -> sendCommMail(user, communication));
	}

	public void sendPushBillEmail(BUser user, Integer count) {
		sendPushBillEmail(user.getId(), user.getEmail(), user.getMobile(), count);
	}

	/**
	 * The text says how many resources went to the given phone number.
	 */
	public void sendPushBillEmail(String userId, String email, String phone, Integer count) {
		mail(userId, email, count + " resources pushed to " + phone);
	}

	public void sendPushBillEmailToUnPayUser(String userId, String email, String name, Integer count) {
		mail(userId, email, name + ", pay for your " + count + " resources");
	}

	public void sendPushBillAndUnLoginEmail(String userId, String email, String name, Integer count) {
		mail(userId, email, name + ", log in for your " + count + " resources");
	}

	public void sendNoticeAfterAddResourceEmail(String userId, String email, String name, String area) {
		mail(userId, email, name + ", new resources in " + area);
	}

	public void sendVipExpiringSoon(String userId, String email, String name, String time) {
		mail(userId, email, name + ", your VIP ends on " + time);
	}

	public void sendVipExpiring(String userId, String email, String name, String time) {
		mail(userId, email, name + ", your VIP ended on " + time);
	}

	public void sendEmail(CEmailMessage mail, Boolean copy) throws ServiceException {
		emailSendService.sendEmail(mail, copy);
	}

	public void restartSendEmail(CEmailMessage mail) throws ServiceException {
		emailSendService.restartSendEmail(mail);
	}

	public void replyMessage(CEmailMessage mail, BUser user) throws ServiceException {
		emailSendService.replyMessage(mail, user);
	}

	public void transpondMessage(CEmailMessage mail, BUser user) throws ServiceException {
		emailSendService.transpondMessage(mail, user);
	}

	public void executeSendHandler(String communicateId, List<BUser> salemans) {
		String notes = communicationService.getEntityById(communicateId).getNotes();
		// Each salesman is mailed in turn, and the send status ("sent" or "failed") is then
		// counted for that salesman.
		salemans.forEach(saleman -> executeAfterSendHandler(communicateId, saleman.getId(), mail(saleman.getId(), saleman.getEmail(), "Communication: " + notes)));
	}

	public void executeAfterSendHandler(String communicateId, String salemanId, String emailStatus) {
		// %tF formats today as yyyy-MM-dd, so send results are counted by the day they happen.
		count(String.format("%tF", new Date()), emailStatus, communicateId + " " + salemanId);
	}

	/** time: yyyy-MM-dd, a time of day may follow. */
	public void executeOpenHandler(String emailId, String customerId, String ip, String time) {
		// The first ten characters give the day, so time must be at least ten characters long or
		// substring throws.
		count(time.substring(0, 10), "open", emailId + " " + customerId + " " + ip);
	}

	public void executeClickHandler(String emailId, String customerId, String url, String time) {
		count(time.substring(0, 10), "click", emailId + " " + customerId + " " + url);
	}

	/**
	 * Synchronized, so two events for the same day and type cannot both read the old statistics
	 * and lose one append. This holds only within this service instance.
	 */
	private synchronized void count(String date, String type, String event) {
		CEmailStatistics statistics = Optional.ofNullable(emailStatisticsService.getByDateAndType(date, type)).orElseGet(CEmailStatistics::new);
		// The id is the day and event type joined by a colon, so each day has one statistics
		// record per type, holding every event as text.
		statistics.setId(date + ":" + type);
		statistics.getEvents().add(event);
		emailStatisticsService.addEntity(statistics);
	}
}
