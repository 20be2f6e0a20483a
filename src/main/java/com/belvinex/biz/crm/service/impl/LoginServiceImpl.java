/*
 * Answers the app's registration, mobile check, captcha and login calls with code and reason
 * messages. The shared cache carries proof of a captcha between calls. A passed captcha login for
 * a mobile with no user stores a verified flag for that mobile with a lifetime of 300, and
 * registerUser only proceeds while that flag is present. Login by password or captcha succeeds
 * only for an existing user and writes a login log entry.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;

/**
 * The SmartVCard app's calls: code 200 answers success, 400 a refusal with its reason.
 */
@Service
public class LoginServiceImpl implements ILoginService {

	/**
	 * Channel passed to captcha sending and checking, and part of the cached captcha key.
	 */
	private static final String CHANNEL = "SVCARD";

	/**
	 * Terminal value written with each login log entry.
	 */
	private static final String TERMINAL = "4";

	@Resource
	private IUserService userService;

	@Resource
	private ICaptchaService captchaService;

	@Resource
	private IAccountService accountService;

	@Resource
	private IUserLoginLogService userLoginLogService;

	@Resource
	private Cache cache;

	/** Registers the user given, whose mobile a login by captcha proved before its captcha expired. */
	public SVCardMessage registerUser(BUser shareUserCtx) {
		// The flag is set only by loginUser; without it, registration is refused as
		// ValidateCodeError.
		if (cache.get("verified:" + shareUserCtx.getMobile()) == null) {
			return new SVCardMessage(400, "ValidateCodeError", null);
		}
		Map<String, Object> params = new HashMap<>();
		params.put("mobile", shareUserCtx.getMobile());
		params.put("mobileAreaCode", shareUserCtx.getMobileAreaCode());
		params.put("username", shareUserCtx.getName());
		params.put("email", shareUserCtx.getEmail());
		// Passes on whatever is cached under captcha:SVCARD:<mobile> as the captcha.
		params.put("captcha", cache.get("captcha:" + CHANNEL + ":" + shareUserCtx.getMobile()));
		try {
			return new SVCardMessage(200, "OK", userService.registerBySmartVCard(params));
		} catch (AppleException e) {
			return new SVCardMessage(400, e.getMessage(), null);
		}
	}

	public SVCardMessage verifyMobile(SvcardRequestVO parseArray) {
		// A taken mobile answers 400 with false, and a free one answers 200 with true.
		boolean taken = userService.isExistMobile(null, parseArray.getMobile(), parseArray.getMobileAreaCode());
		return taken ? new SVCardMessage(400, "DuplicateMobile", false) : new SVCardMessage(200, "OK", true);
	}

	public SVCardMessage getAuthenticode(SvcardRequestVO parseArray) {
		try {
			captchaService.sendCapthcha(parseArray.getMobile(), CHANNEL, parseArray.getMobile());
			return new SVCardMessage(200, "OK", null);
		} catch (AppleException e) {
			return new SVCardMessage(400, e.getMessage(), null);
		}
	}

	public SVCardMessage loginUser(SvcardRequestVO parseArray) {
		// A null password selects captcha login, and only then is the captcha checked.
		boolean byCaptcha = parseArray.getPassword() == null;
		boolean captcha = byCaptcha && captchaService.checkCaptcha(CHANNEL, parseArray.getCaptcha(), parseArray.getMobile(), null);
		BUser user = userService.getByMobile(parseArray.getMobileAreaCode(), parseArray.getMobile(), null);
		if (user == null) {
			// Only a passed captcha on an unknown mobile sets the flag; a password attempt never
			// does.
			if (captcha) {
				cache.put("verified:" + parseArray.getMobile(), true, 300);
			}
			return new SVCardMessage(400, "UserNotExist", null);
		}
		// The user is reloaded by id through getLastLoginUser before the credentials are checked,
		// and this reloaded object is returned.
		user = userService.getLastLoginUser(user.getId());
		// Password login fails when verifyPasswordById returns null, and captcha login fails when
		// the earlier check was false.
		if (byCaptcha ? !captcha : accountService.verifyPasswordById(user.getId(), parseArray.getPassword()) == null) {
			return new SVCardMessage(400, byCaptcha ? "ValidateCodeError" : "PasswordError", null);
		}
		// Only successful logins reach the log.
		userLoginLogService.addLoginLog(user, TERMINAL);
		return new SVCardMessage(200, "OK", user);
	}
}
