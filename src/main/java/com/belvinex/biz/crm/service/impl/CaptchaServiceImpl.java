/*
 * Sends a six-digit code by SMS and keeps it in the shared Cache for five minutes under the key
 * captcha:type:key, where checkCaptcha looks it up to compare.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.service.ICaptchaService;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;
import stub.SmsGateway;

import java.security.SecureRandom;

@Service
public class CaptchaServiceImpl implements ICaptchaService {

	private static final SecureRandom RANDOM = new SecureRandom();

	@Resource
	private Cache cache;

	@Resource
	private SmsGateway smsGateway;

	public void sendCapthcha(String mobile, String type, String key) throws AppleException {
		if (mobile == null || mobile.isBlank()) {
			throw new AppleException("MobileEmpty");
		}
		// nextInt(1_000_000) gives 0 to 999999, and zero-padding turns 42 into "000042".
		String code = String.format("%06d", RANDOM.nextInt(1_000_000));
		// Stored before sending; a new send overwrites any earlier code for the same type and key.
		cache.put("captcha:" + type + ":" + key, code, 300);
		smsGateway.send(mobile, "Your verification code is " + code + ", valid for 5 minutes.");
	}

	public boolean checkCaptcha(String type, String value, String key, String companyId) {
		// A match leaves the code in the cache, so it keeps matching until it expires; companyId
		// plays no part.
		return value != null && value.equals(cache.get("captcha:" + type + ":" + key));
	}
}
