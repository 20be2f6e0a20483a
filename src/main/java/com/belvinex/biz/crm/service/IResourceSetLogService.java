/*
 * Declares one addLog method that takes a CResourceSet, while the service itself is typed on
 * CResourceSetLog.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CResourceSet;
import com.belvinex.biz.crm.pojo.CResourceSetLog;

public interface IResourceSetLogService extends IBaseService<CResourceSetLog> {
	/**
	 * @Title: addLog
	 * @Description: 根据资源偏好设置修改用户登陆信息
	 */
	public void addLog(CResourceSet resourceSet);
}
