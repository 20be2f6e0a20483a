/*
 * Declares a lookup that returns, as a boxed Integer, the count of SMS messages a user has used.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CSmsUseLog;

public interface ISmsUseLogService extends IBaseService<CSmsUseLog> {
	/**
	 * @Title: getSmsUsedCount
	 * @Description: 获取用户当月已使用短信数
	 */
	public Integer getSmsUsedCount(BUser cUser);
}
