/*
 * Declares voice records over IBaseService, with an id lookup that returns a view object.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.weixin.WVoiceVO;
import com.belvinex.biz.crm.pojo.WVoice;

public interface IWvoiceService extends IBaseService<WVoice>{
	WVoiceVO getById(String id);
}
