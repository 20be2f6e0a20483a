/*
 * Reads WPushSetting and WPushType data for users. Every method declares a checked Exception, so
 * each caller must catch or rethrow it.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.WPushSetting;
import com.belvinex.biz.crm.pojo.WPushType;

import java.util.List;

public interface IPushSettingService extends IBaseService<WPushSetting> {
	public List<WPushSetting> findByUserId(String userId) throws Exception;

	/**
	 * Gives a yes-or-no answer for one user id and push type string.
	 */
	public boolean isPushByUserIdAndPushType(String userId, String pushType) throws Exception;

	public List<WPushType> getAllPushType() throws Exception;

}
