/*
 * Declares WUserActionLog over IBaseService and exposes the user, WeChat user and QR code services
 * it holds.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.WUserActionLog;

public interface IWuserActionLogService extends IBaseService<WUserActionLog>{
	IUserService getUserService();
	IWeixinUserService getWeixinUserService();
	IWeixinQrCodeService getWeixinQrCodeService();
	
}
