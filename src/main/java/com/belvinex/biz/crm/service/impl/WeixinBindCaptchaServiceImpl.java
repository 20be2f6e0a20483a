/*
 * Stores WBindCaptcha records; merge hands the given record to addEntity.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.WBindCaptcha;
import com.belvinex.biz.crm.service.IWeixinBindCaptchaService;
import org.springframework.stereotype.Service;

@Service
public class WeixinBindCaptchaServiceImpl extends BaseServiceImpl<WBindCaptcha> implements IWeixinBindCaptchaService {

	public void merge(WBindCaptcha bindCaptcha) {
		addEntity(bindCaptcha);
	}
}
