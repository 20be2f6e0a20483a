/*
 * Declares a single save operation for a WeixinRequestMsgModel, outside the IBaseService
 * hierarchy.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.weixin.WeixinRequestMsgModel;

public interface IAddWuserActionLogService {

	void save(WeixinRequestMsgModel msg);
	
}
