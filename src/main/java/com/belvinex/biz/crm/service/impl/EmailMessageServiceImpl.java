/*
 * Receives, lists, sends and marks mails through Jakarta Mail, storing each as a CEmailMessage of
 * the user who owns it. Receiving opens the account's INBOX, stores messages not yet stored and
 * links each to a contact and customer by sender address. Sending uses the account's SMTP settings
 * and stores the mail as sent only once the transport succeeds; replies and forwards start from a
 * stored original that the user owns. Every listing adds the user's id to its condition.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import jakarta.mail.*;
import jakarta.mail.internet.*;
import jakarta.mail.search.FlagTerm;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.*;
import java.util.function.*;

/** The one store of mails (type inbox, sent or draft); a received one's id is its account and Message-ID. */
@Service
public class EmailMessageServiceImpl extends BaseServiceImpl<CEmailMessage> implements IEmailMessageService, IEmailReceiveService, IEmailSendService, IReceiveMailService {

	@Resource
	private IMailInfoService mailInfoService;

	@Resource
	private IUserService userService;

	@Resource
	private IContactsService contactsService;

	/**
	 * Sends one plain-text mail in a new session, passing the password to Transport.send; to may
	 * hold several addresses separated by commas.
	 */
	static void send(String host, Integer port, String from, String password, String to, String subject, String text) throws MessagingException {
		Properties settings = new Properties();
		settings.put("mail.smtp.host", host);
		settings.put("mail.smtp.port", "" + port);
		MimeMessage mail = new MimeMessage(Session.getInstance(settings));
		mail.setFrom(from);
		mail.setRecipients(Message.RecipientType.TO, to);
		mail.setSubject(subject);
		mail.setText(text);
		Transport.send(mail, from, password);
	}

	private static Store connect(CMailInfo account) throws MessagingException {
		// The store protocol comes from the account and the session gets no settings; connect
		// throws on a bad host or login, which loginEmail and editMail use as a login test.
		Store store = Session.getInstance(new Properties()).getStore(account.getProtocol());
		store.connect(account.getHost(), account.getPort(), account.getEmail(), account.getPassword());
		return store;
	}

	/** The text of a part, or of the first part of a multipart one. */
	private static String text(Part part) throws Exception {
		// Only the first body part is followed, recursively, so later parts and attachments are
		// dropped. Other content is turned into text by concatenation and stripped of surrounding
		// whitespace.
		return part.getContent() instanceof Multipart parts ? text(parts.getBodyPart(0)) : ("" + part.getContent()).strip();
	}

	private Pagination page(Pagination page, BUser user, Predicate<CEmailMessage> condition) {
		// The user filter is joined to every caller's condition, so no listing returns another
		// user's mail.
		return page(page, find(condition.and(mail -> user.getId().equals(mail.getUserId()))));
	}

	public void receiveEmail(CMailInfo account, BUser user, boolean init) throws Exception {
		// An account without an owner is given the receiving user.
		account.setUserId(Objects.requireNonNullElse(account.getUserId(), user.getId()));
		// Try-with-resources closes the folder first, then the store.
		try (Store store = connect(account); Folder inbox = store.getFolder("INBOX")) {
			// Read-write access lets reading content set the SEEN flag on IMAP, so the next run
			// without init skips those messages.
			inbox.open(Folder.READ_WRITE);
			// init takes every message; otherwise only those without the SEEN flag.
			for (Message received : init ? inbox.getMessages() : inbox.search(new FlagTerm(new Flags(Flags.Flag.SEEN), false))) {
				CEmailMessage mail = new CEmailMessage();
				// The id joins the account address and the Message-ID, so one message held in two
				// accounts is stored twice; a missing Message-ID appends the text null.
				mail.setId(account.getEmail() + ((MimeMessage) received).getMessageID());
				// Messages already stored are skipped, so an init run adds no duplicates.
				if (getEntityById(mail.getId()) == null) {
					mail.setUserId(user.getId());
					mail.setAccount(account.getEmail());
					mail.setType("inbox");
					// Only the first From address is kept; a message without From throws here.
					mail.setFrom(((InternetAddress) received.getFrom()[0]).getAddress());
					mail.setSubject(received.getSubject());
					mail.setContent(text(received));
					// Contact and customer links are set from the sender before the mail is
					// stored.
					insertContactsId(mail);
					addEntity(mail);
				}
			}
		}
	}

	public void refreshEmail(List<CMailInfo> accounts, BUser user, boolean init) throws Exception {
		for (CMailInfo account : accounts) {
			// Accounts are read one after another; an error in one stops the rest.
			receiveEmail(account, user, init);
		}
	}

	public void receiveMail(String username, String password, String host) throws Exception {
		CMailInfo account = new CMailInfo();
		// The stored account is copied onto a new object; the given password and host replace the
		// stored ones and are saved by the update after receiving.
		BeanUtils.copyProperties(Optional.ofNullable(mailInfoService.getMailInfo(username)).orElseThrow(() -> new Exception("No mail account " + username)), account);
		account.setPassword(password);
		account.setHost(host);
		receiveEmail(account, Optional.ofNullable(userService.getById(account.getUserId())).orElseThrow(() -> new Exception("No user has the mail account " + username)), false);
		// Runs only when receiving did not throw.
		mailInfoService.updateMailInfo(account);
	}

	public CMailInfo loginEmail(CMailInfo account) throws Exception {
		// Connecting and closing at once tests the login; the account is stored only if that did
		// not throw.
		connect(account).close();
		return mailInfoService.addMailInfo(account);
	}

	public CMailInfo editMail(CMailInfo account, BUser user) throws Exception {
		connect(account).close();
		account.setUserId(user.getId());
		mailInfoService.updateMailInfo(account);
		return mailInfoService.getMailInfo(account.getId());
	}

	public Pagination findEmails(EmailMessageVO view, Pagination page, BUser user) {
		return page(page, user, mail -> Objects.equals(mail.getType(), view.getType()) && mail.getDeleted().equals(view.getDeleted()));
	}

	/** The mails from contacts to the account with that id. */
	public Pagination findContactsEmails(String accountId, Pagination page, BUser user) {
		// A mail counts as from a contact once insertContactsId has given it a contact id.
		return page(page, user, mail -> accountId.equals(mail.getAccount()) && mail.getContactsId() != null);
	}

	public Pagination findCustomerEmails(String customerId, Pagination page, BUser user) {
		return page(page, user, mail -> customerId.equals(mail.getCustomerId()));
	}

	/** The others from its sender. */
	public Pagination findRelatedEmail(Pagination page, EmailMessageVO view, BUser user) {
		CEmailMessage given = getEntityById(view.getId());
		// The given mail is left out by reference, not by id.
		return page(page, user, mail -> mail != given && Objects.equals(given.getFrom(), mail.getFrom()));
	}

	public EmailMessageVO getEmailInfo(String id, BUser user) {
		CEmailMessage mail = getEntityById(id);
		// An unknown mail or another user's mail gives null, not an error.
		if (mail == null || !user.getId().equals(mail.getUserId())) {
			return null;
		}
		// The mail is marked read before the copy, so the view shows it read.
		mail.setRead(true);
		EmailMessageVO view = new EmailMessageVO();
		BeanUtils.copyProperties(mail, view);
		return view;
	}

	public boolean checkAdmin(CEmailMessage mail) {
		// True when the mail's user is among the admins found for that user's company.
		return userService.findCompanyAdminById(mail.getUserId()).stream().anyMatch(admin -> admin.getId().equals(mail.getUserId()));
	}

	public boolean checkUser(CEmailMessage mail) {
		// True for an existing user who is not the company admin.
		return userService.getById(mail.getUserId()) != null && !checkAdmin(mail);
	}

	public void changeEmailDeleteState(String id) {
		CEmailMessage mail = getEntityById(id);
		// Toggles the deleted flag; an unknown id throws a NullPointerException.
		mail.setDeleted(!mail.getDeleted());
	}

	public CMailInfo getMailAccount(CMailInfo model) {
		return mailInfoService.getMailInfo(model.getEmail());
	}

	public void insertContactsId(CEmailMessage mail) {
		// Takes the first contact visible to the mail's user with the sender's email; no match
		// leaves both ids as they were. Map.of rejects a null sender.
		contactsService.findAllByFilter(userService.getById(mail.getUserId()), Map.of("email", mail.getFrom())).stream().findFirst().ifPresent(contacts -> {
			mail.setContactsId(contacts.getId());
			mail.setCustomerId(contacts.getCustomerId());
		});
	}

	public boolean sendEmail(CEmailMessage mail, Boolean isSendCopy) throws ServiceException {
		// A mail with no recipients is refused before any account lookup.
		if (mail == null || mail.getTo() == null || mail.getTo().isBlank()) {
			throw new ServiceException("No mail, or no recipient");
		}
		CMailInfo account = mailInfoService.getMailInfo(mail.getAccount());
		try {
			// With a copy, the sending address is added to the recipients: to b from account a
			// gives b,a.
			send(account.getSmtpHost(), account.getSmtpPort(), account.getEmail(), account.getPassword(), mail.getTo() + (isSendCopy ? "," + account.getEmail() : ""), mail.getSubject(), mail.getContent());
		} catch (Exception e) {
			// Any failure, a missing account included, becomes a ServiceException naming the
			// account, and nothing is stored.
			throw new ServiceException("Not sent from " + mail.getAccount() + ": " + e);
		}
		// The account's owner takes precedence over the user given on the mail.
		mail.setUserId(account.getUserId() != null ? account.getUserId() : mail.getUserId());
		mail.setFrom(account.getEmail());
		mail.setType("sent");
		addEntity(mail);
		return true;
	}

	public boolean restartSendEmail(CEmailMessage mail) throws ServiceException {
		// Resends the stored mail by id, ignoring the other fields passed and sending no copy; an
		// unknown id fails with the no-mail error.
		return sendEmail(getEntityById(mail.getId()), false);
	}

	public boolean replyMessage(CEmailMessage mail, BUser user) throws ServiceException {
		return answer(mail, user, "Re: ");
	}

	public boolean transpondMessage(CEmailMessage mail, BUser user) throws ServiceException {
		return answer(mail, user, "Fwd: ");
	}

	/** The mail gives the original's id, the text and, to forward, the recipients. */
	private boolean answer(CEmailMessage mail, BUser user, String prefix) throws ServiceException {
		CEmailMessage original = getEntityById(mail.getId());
		// Only the owner of the original may answer it.
		if (original == null || !user.getId().equals(original.getUserId())) {
			throw new ServiceException("Not a mail of " + user.getName());
		}
		// The id is cleared so storing the answer does not reuse the original's id.
		mail.setId(null);
		mail.setAccount(original.getAccount());
		// A reply goes to the original sender; a forward keeps the recipients given in the
		// request.
		mail.setTo(prefix.startsWith("Re") ? original.getFrom() : mail.getTo());
		mail.setSubject(prefix + original.getSubject());
		// Only the first line of the original gets the > mark: text "Thanks" over "Hello" gives
		// Thanks, a new line, then > Hello.
		mail.setContent(mail.getContent() + "\n> " + original.getContent());
		return sendEmail(mail, false);
	}

	public void saveDraft(CEmailMessage mail, BUser user) {
		CEmailMessage stored = getEntityById(mail.getId());
		// An id that belongs to another user's mail is dropped, so a draft never overwrites that
		// mail.
		if (stored != null && !user.getId().equals(stored.getUserId())) {
			mail.setId(null);
		}
		mail.setUserId(user.getId());
		mail.setType("draft");
		addEntity(mail);
	}

	private boolean change(String[] ids, Predicate<CEmailMessage> condition, Consumer<CEmailMessage> change) {
		// Returns whether any stored mail matched, so a list of unknown ids alone gives false.
		List<CEmailMessage> mails = find(condition.and(mail -> List.of(ids).contains(mail.getId())));
		mails.forEach(change);
		return !mails.isEmpty();
	}

	/** type: read, unread, star or unstar. */
	public boolean quantityDealEmailState(String[] ids, String type) {
		// unread sets the read flag to false, star sets the star flag to true, and unstar clears
		// it.
		boolean on = !type.startsWith("un");
		return change(ids, mail -> true, type.endsWith("star") ? mail -> mail.setStar(on) : mail -> mail.setRead(on));
	}

	/** operation: delete, or restore. */
	public boolean quantityHandleEmail(String[] ids, String operation) {
		// Any operation other than delete restores the mails.
		return change(ids, mail -> true, mail -> mail.setDeleted(operation.equals("delete")));
	}

	public boolean quantityRecoveryEmail(String[] ids, BUser user) {
		// Unlike the other batch changes, only the user's own mails are restored.
		return change(ids, mail -> user.getId().equals(mail.getUserId()), mail -> mail.setDeleted(false));
	}
}
