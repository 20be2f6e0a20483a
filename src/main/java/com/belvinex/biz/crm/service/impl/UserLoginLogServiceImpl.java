/*
 * Records logins and updates the user's login time. It also lists a user's logins for one day or
 * for every day.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class UserLoginLogServiceImpl extends BaseServiceImpl<BUserLoginLog> implements IUserLoginLogService {

	@Resource
	private IUserService userService;

	public void addLoginLog(BUser user, String terminalType) {
		BUserLoginLog log = new BUserLoginLog();
		log.setUserId(user.getId());
		log.setTerminalType(terminalType);
		log.setLogTime(new Date());
		addEntity(log);
		// The log is added before the user's login time is updated.
		userService.updateLoginTime(user.getId());
	}

	/** The user's logs of the day that logTime falls in, or of every day for null. */
	public List<BUserLoginLog> findUserLoginLog(String userId, Date logTime) {
		// Both the log time and logTime pass through UserServiceImpl.day, so any time during a day
		// matches all logs of that day.
		return find(log -> log.getUserId().equals(userId) && (logTime == null || UserServiceImpl.day(log.getLogTime()).equals(UserServiceImpl.day(logTime))));
	}
}
