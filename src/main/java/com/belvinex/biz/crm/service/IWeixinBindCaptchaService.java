/*
 * Declares bind captchas over IBaseService with a merge operation.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.WBindCaptcha;

public interface IWeixinBindCaptchaService extends IBaseService<WBindCaptcha> {

	void merge(WBindCaptcha bindCaptcha);
	
	
}
