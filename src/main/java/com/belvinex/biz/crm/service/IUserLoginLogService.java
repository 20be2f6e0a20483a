/*
 * Declares login logging by terminal type and lookup of a user's logs for a given Date.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.BUserLoginLog;

import java.util.Date;
import java.util.List;

public interface IUserLoginLogService extends IBaseService<BUserLoginLog>{
	
	void addLoginLog(BUser user,String terminalType);
	
	List<BUserLoginLog> findUserLoginLog(String userId,Date logTime);
	
}
