/*
 * Binds a WeChat user to a CRM account by mobile and checks that a later record with the same
 * openId joins it. It then tests that a push setting stops customer pushes, that the user's QR
 * code holds the top scene id, and that a red packet bill is marked sent.
 */
package com.belvinex.biz.crm;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.junit.jupiter.api.Test;
import stub.WeixinApi;

import static com.belvinex.biz.crm.Crm.*;
import static org.junit.jupiter.api.Assertions.*;

class WeixinTest {

	@Test
	void bindPushQrCodeAndRedPack() throws Exception {
		BUser admin = register("13800000101", "Wx");
		WUser wUser = new WUser();
		wUser.setOpenId("o101");
		// No user has mobile "1", so the bind fails.
		assertThrows(AppleException.class, () -> bean(IWeixinUserService.class).executeBind(wUser, "Wx", "1"));
		bean(IWeixinUserService.class).executeBind(wUser, "Wx", "13800000101");
		WUser again = new WUser();
		again.setOpenId("o101");
		again.setUnionId("u101");
		bean(IWeixinUserService.class).addWUser(again);
		assertEquals(wUser, bean(IWeixinUserService.class).getUserByUnionId("u101"));
		// A null union id gives null rather than an exception.
		assertNull(bean(IWeixinUserService.class).getUserByUnionId(null));
		CCustomer customer = new CCustomer();
		customer.setChargeId(admin.getId());
		WPushSetting off = new WPushSetting();
		off.setUserId(admin.getId());
		off.setPushType("customer");
		var sent = bean(WeixinApi.class).getSent();
		int before = sent.size();
		// The first pass pushes one message and then stores the setting that turns customer pushes
		// off. The second pass sends nothing, so the list grows by one.
		for (int i = 0; i < 2; i++) {
			bean(IWeixinPushService.class).newCustomerMsg(customer);
			bean(IPushSettingService.class).addEntity(off);
		}
		assertEquals(before + 1, sent.size());
		IWeixinQrCodeService codes = bean(IWeixinQrCodeService.class);
		assertEquals(codes.getQrCodeByUser(admin.getId()).getSceneId(), codes.getMaxSceneId());
		CRedpackBill bill = new CRedpackBill();
		bean(IWechatRedPackService.class).sendRedPack("o101", bill);
		assertEquals("SENT", bill.getStatus());
	}
}
