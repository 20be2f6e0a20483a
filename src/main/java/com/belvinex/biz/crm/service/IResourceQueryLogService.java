/*
 * Adds one method for recording a resource query log entry to the generic IBaseService operations.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CResourceQueryLog;

public interface IResourceQueryLogService extends IBaseService<CResourceQueryLog> {
	/**
	 * 
	 * @Title: addResourceQueryLog
	 * @Description: 新增查询记录
	 */
	public void addResourceQueryLog(CResourceQueryLog resourceQueryLog);
}
