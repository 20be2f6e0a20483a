/*
 * Checks SMS notices and DingApi company setup through the stub beans that the shared context
 * scans.
 */
package com.belvinex.biz.crm;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.service.*;
import org.junit.jupiter.api.Test;
import stub.DingApi;
import stub.SmsGateway;

import java.util.List;

import static com.belvinex.biz.crm.Crm.*;
import static org.junit.jupiter.api.Assertions.*;

class MessagingTest {

	@Test
	void smsNoticesAreLoggedAndTracked() throws Exception {
		BUser admin = register("13800000081", "Sms");
		BUser user = TeamTest.member("13800000082", admin.getDeptId(), null, admin);
		bean(ISmsPushService.class).vipExpiring(admin.getId(), admin.getMobile(), "Ann");
		List<SmsGateway.Message> sent = bean(SmsGateway.class).getSent();
		SmsGateway.Message last = sent.get(sent.size() - 1);
		assertEquals("13800000081", last.mobile());
		ISmsUseLogService logs = bean(ISmsUseLogService.class);
		assertEquals(2, logs.getSmsUsedCount(admin));
		assertEquals(1, logs.getSmsUsedCount(user));
		ISmsHandlerService handler = bean(ISmsHandlerService.class);
		// Feeding the gateway's own key, text and status back in is expected to record DELIVERED
		// on the log row with that key. Each click then adds one to the count.
		handler.executeAfterSendHandler(last.key(), last.text(), last.status());
		assertEquals("DELIVERED", logs.getEntityById(last.key()).getStatus());
		handler.executeClickHandler(last.key());
		handler.executeClickHandler(last.key());
		assertEquals(2, bean(INoticeClickService.class).getEntityById(last.key()).getClicks());
	}

	@Test
	void dingCorpUsersAreMadeAndSignIn() throws Exception {
		DingApi api = bean(DingApi.class);
		IDingService ding = bean(IDingService.class);
		DingApi.User bob = new DingApi.User("u2", "Bob", "13800000084", "2");
		api.authorise("corp8", new DingApi.Corp("Acme", "agent8", List.of(new DingApi.Dept("1", "Acme", null), new DingApi.Dept("2", "Sales", "1")),
				List.of(new DingApi.User("u1", "Ann", "13800000083", "1"), bob)));
		// Adding the corp is expected to fail until a suite has been saved.
		assertThrows(ServiceException.class, () -> ding.addCoupAndUser("corp8"));
		ding.saveSuite("suite8");
		ding.addCoupAndUser("corp8");
		// A sign-in code from the stub maps to the stored user and its department, while an
		// unknown code is refused.
		BUser user = ding.initUser("corp8", api.signIn(bob));
		assertEquals("Bob", user.getName());
		assertEquals("Sales", bean(IDepartmentService.class).getEntityById(user.getDeptId()).getName());
		assertThrows(ServiceException.class, () -> ding.initUser("corp8", "no code"));
		// Two reads of the token and two of the ticket must return equal values while the stub
		// issues only one more credential, so results are reused.
		int issued = api.getIssued().size();
		assertEquals(ding.getCorpAccessToken("corp8"), ding.getCorpAccessToken("corp8"));
		assertEquals(ding.getJsTicket("corp8"), ding.getJsTicket("corp8"));
		assertEquals(issued + 1, api.getIssued().size());
	}
}
