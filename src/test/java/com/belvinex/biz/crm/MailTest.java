/*
 * Runs mail through a GreenMail SMTP and IMAP server started for the test. Two accounts log in
 * over IMAP, and a mail sent from one reaches the other. There it is received and linked to the
 * contact with the sender's address. A reply and a notice are then read back from the server.
 */
package com.belvinex.biz.crm;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static com.belvinex.biz.crm.Crm.*;
import static org.junit.jupiter.api.Assertions.*;

class MailTest {

	@RegisterExtension
	static GreenMailExtension server = new GreenMailExtension(ServerSetupTest.SMTP_IMAP);

	/**
	 * The address is registered on the server with password "pw", so any other account password
	 * should fail to log in. 3143 and 3025 are the IMAP and SMTP ports of GreenMail's test setup.
	 */
	static CMailInfo login(String email, String password) throws Exception {
		server.setUser(email, "pw");
		var account = new CMailInfo();
		account.setEmail(email);
		account.setPassword(password);
		account.setProtocol("imap");
		account.setHost("localhost");
		account.setSmtpHost("localhost");
		account.setPort(3143);
		account.setSmtpPort(3025);
		return bean(IEmailReceiveService.class).loginEmail(account);
	}

	@Test
	void mailGoesBothWays() throws Exception {
		var admin = register("13800000111", "Post");
		assertThrows(Exception.class, () -> login("ann@crm", "bad"));
		var ann = login("ann@crm", "pw");
		login("bob@crm", "pw");
		assertNull(bean(IMailInfoService.class).getMailInfo(null));
		var customer = new CCustomer();
		customer.setName("Acme");
		var bob = new CContacts();
		bob.setName("Bob");
		bob.setEmail("bob@crm");
		// The scanned card puts the sender's address on a contact, which the received mail is
		// expected to be matched to.
		bean(IScanCardService.class).addCard(customer, bob, admin);
		var mail = new CEmailMessage();
		mail.setAccount("bob@crm");
		mail.setTo("ann@crm");
		mail.setContent("Hi");
		var sending = bean(IEmailSendService.class);
		sending.sendEmail(mail, false);
		var receiving = bean(IEmailReceiveService.class);
		receiving.receiveEmail(ann, admin, true);
		var got = (CEmailMessage) receiving.findCustomerEmails(customer.getId(), new Pagination(), admin).getList().get(0);
		assertEquals(bob.getId(), got.getContactsId());
		mail = new CEmailMessage();
		mail.setId(got.getId());
		mail.setContent("Thanks");
		sending.replyMessage(mail, admin);
		var draft = new CEmailMessage();
		draft.setId(got.getId());
		sending.saveDraft(draft, TeamTest.member("13800000112", null, null, admin));
		assertNotNull(receiving.getEmailInfo(got.getId(), admin));
		var view = new EmailMessageVO();
		sending.saveDraft(view, admin);
		receiving.findRelatedEmail(new Pagination(), view, admin);
		// The reply body must be the new text followed by the original, quoted with a leading ">
		// ".
		assertEquals("Thanks\r\n> Hi", GreenMailUtil.getBody(server.getReceivedMessagesForDomain("bob@crm")[0]));
		bean(ISendMailService.class).sendVipExpiring(admin.getId(), "ann@crm", "Ann", "2027");
		assertTrue(GreenMailUtil.getBody(server.getReceivedMessagesForDomain("ann@crm")[1]).contains("2027"));
	}
}
