/*
 * Checks sign-up and login. It covers PC registration, password checks, login logs, active users,
 * and registration under a second area code. It also covers captcha-gated card registration and
 * refusal of a wrong captcha or a taken mobile.
 */
package com.belvinex.biz.crm;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.junit.jupiter.api.Test;

import java.util.*;

import static com.belvinex.biz.crm.Crm.*;
import static org.junit.jupiter.api.Assertions.*;

class RegistrationTest {

	@Test
	void registersCompanyAdminAndLogsIn() throws AppleException {
		BUser admin = register("13900000001", "Acme");
		// An extra unnamed company must not disturb the lookup by name.
		bean(ICompanyService.class).addEntity(new BCompany());
		assertEquals("Acme", bean(ICompanyService.class).getByName("Acme").getName());
		IRoleService roles = bean(IRoleService.class);
		assertEquals(admin.getRoleId(), roles.getAdminRole(admin.getCompanyId()).getId());
		// Registration is expected to create three roles, with the admin role as the user's role,
		// and a department with no parent.
		assertEquals(3, roles.findCompanyRole(admin.getCompanyId()).size());
		assertNull(bean(IDepartmentService.class).getEntityById(admin.getDeptId()).getPid());
		IAccountService accounts = bean(IAccountService.class);
		assertNotNull(accounts.verifyPasswordByMobile("13900000001", admin.getCompanyId(), "secret"));
		assertNull(accounts.verifyPasswordById(admin.getId(), "wrong"));

		SvcardRequestVO request = new SvcardRequestVO();
		request.setMobile("13900000001");
		request.setPassword("secret");
		SVCardMessage answer = bean(ILoginService.class).loginUser(request);
		assertEquals(200, answer.getCode());
		assertEquals(1, bean(IUserLoginLogService.class).findUserLoginLog(admin.getId(), new Date()).size());
		assertTrue(bean(IUserService.class).findActiveUser(1).contains(admin.getId()));
		assertEquals(admin, bean(IUserService.class).getLastLoginUser(admin.getId()));
		// The same mobile under area code 44 registers a second user. Login with that area code
		// returns it, so mobile and area code together identify the user.
		Map<String, Object> abroad = new HashMap<>(Map.of("mobile", "13900000001", "mobileAreaCode", "44", "password", "secret", "username", "Acme UK"));
		abroad.put("captcha", sendCaptcha("13900000001", "PC"));
		BUser uk = bean(IUserService.class).registerByPC(abroad);
		request.setMobileAreaCode("44");
		assertEquals(uk, bean(ILoginService.class).loginUser(request).getData());
	}

	@Test
	void smartVCardRegistersOnlyAProvedMobile() throws AppleException {
		ILoginService login = bean(ILoginService.class);
		BUser user = new BUser();
		user.setMobile("13900000004");
		user.setName("Delta Card");
		SvcardRequestVO request = new SvcardRequestVO();
		request.setMobile(user.getMobile());
		// Registration is refused with 400 until a login with the captcha sent on the SVCARD
		// channel reports UserNotExist. After that, registration and login both give 200.
		login.getAuthenticode(request);
		assertEquals(400, login.registerUser(user).getCode());
		request.setCaptcha(sendCaptcha(user.getMobile(), "SVCARD"));
		assertEquals("UserNotExist", login.loginUser(request).getMessage());
		assertEquals(200, login.registerUser(user).getCode());
		assertEquals(200, login.loginUser(request).getCode());
	}

	@Test
	void refusesWrongCaptchaAndTakenMobile() throws AppleException {
		IUserService users = bean(IUserService.class);
		sendCaptcha("13900000002", "H5");
		// The seven-character captcha cannot equal the six digits that sendCaptcha extracts, so H5
		// registration fails with ValidateCodeError.
		Map<String, Object> params = new HashMap<>(Map.of("mobile", "13900000002", "username", "Beta", "captcha", "000000x"));
		assertEquals("ValidateCodeError", assertThrows(AppleException.class, () -> users.registerByH5(params)).getMessage());
		// A mobile already registered on PC is refused on H5 with DuplicateMobile, even with a
		// valid captcha.
		register("13900000003", "Gamma");
		params.put("mobile", "13900000003");
		params.put("captcha", sendCaptcha("13900000003", "H5"));
		assertEquals("DuplicateMobile", assertThrows(AppleException.class, () -> users.registerByH5(params)).getMessage());
	}
}
