package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;

public interface ICaptchaService {
	/**
	 * 发送验证码
	 * @param mobile
	 * @param type 渠道
	 * @param key
	 * @throws AppleException
	 */
	void sendCapthcha(String mobile, String type, String key) throws AppleException;
	
	/**
	 * Argument order differs from sendCapthcha: type comes first here, and a company id is added.
	 */
	boolean checkCaptcha(String type, String value, String key ,String companyId);
	
}
