package com.belvinex.biz.crm;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.service.*;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import stub.SmsGateway;

import java.util.*;

/** The context that the tests share, built as the program builds it, and the steps they share. */
class Crm {

	static final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.belvinex.biz.crm", "stub");

	static <T> T bean(Class<T> type) {
		return context.getBean(type);
	}

	static String sendCaptcha(String mobile, String channel) throws AppleException {
		bean(ICaptchaService.class).sendCapthcha(mobile, channel, mobile);
		List<SmsGateway.Message> sent = bean(SmsGateway.class).getSent();
		return sent.get(sent.size() - 1).text().replaceAll("\\D*(\\d{6}).*", "$1");
	}

	/** Registers a company admin by PC, with the password "secret". */
	static BUser register(String mobile, String name) throws AppleException {
		Map<String, Object> params = new HashMap<>(Map.of("mobile", mobile, "password", "secret", "username", name));
		params.put("captcha", sendCaptcha(mobile, "PC"));
		return bean(IUserService.class).registerByPC(params);
	}
}
