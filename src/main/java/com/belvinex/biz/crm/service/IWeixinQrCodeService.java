/*
 * Declares QR codes: a URL built from an int scene id, lookups by user or scene id, and the
 * largest scene id.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.WQrCode;

public interface IWeixinQrCodeService  extends IBaseService<WQrCode>{
	
	String getSimpleQrUrl(int sceneId);
	
	WQrCode getQrCodeByUser(String userId);

	WQrCode getQrCodeBySceneId(int sceneId);

	/**
	 * Returns a boxed Integer for the largest stored scene id.
	 */
	Integer getMaxSceneId();

}
