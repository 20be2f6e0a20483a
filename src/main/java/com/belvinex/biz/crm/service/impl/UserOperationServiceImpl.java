/*
 * Derives user activity from the login logs. reCount rebuilds each valid user's activity info,
 * creating it when missing, and sets login days to the number of distinct days in their logs. The
 * list and page methods return the stored activity info of valid users that matches a filter.
 * Recall records are read through the recall service, and their status is set in place to
 * REACTIVATED or DROPPED.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;
import java.util.stream.Collectors;

@Service
public class UserOperationServiceImpl implements IUserOperationService {

	@Resource
	private IUserService userService;

	@Resource
	private IUserLoginLogService userLoginLogService;

	@Resource
	private IUserActiveInfoService userActiveInfoService;

	@Resource
	private IRecallRecordService recallRecordService;

	public List<BgUserActiveInfo> findAllUserActiveInfo(Map<String, Object> queryParamMap) {
		// A valid user with no activity info yields null before matches runs; reCount creates the
		// missing records.
		return userService.findVaildUser(null).stream().map(user -> userActiveInfoService.findByUserId(user.getId()))
				.filter(info -> BaseServiceImpl.matches(info, queryParamMap)).toList();
	}

	public Pagination findUserActiveInfo(Map<String, Object> queryParamMap, Pagination page) {
		return BaseServiceImpl.page(page, findAllUserActiveInfo(queryParamMap));
	}

	/** Recomputes each valid user's login days and last login from the login logs. */
	public String reCount() {
		List<BUser> users = userService.findVaildUser(null);
		for (BUser user : users) {
			BgUserActiveInfo info = userActiveInfoService.findByUserId(user.getId());
			if (info == null) {
				info = new BgUserActiveInfo();
				info.setUserId(user.getId());
				// The new info is added before its fields are set, and the setters below act on
				// that same object.
				userActiveInfoService.addEntity(info);
			}
			// Counts days, not logins: three logins on one day and one on another give 2.
			info.setLoginDays(findUserActive(user.getId()).size());
			// The last login time is copied from the user, not from the logs.
			info.setLastLoginTime(user.getLastLoginTime());
		}
		// With 10 users, 7 of them with a last login time, this reads "10 users recounted, 7 of
		// them have logged in".
		return users.size() + " users recounted, " + users.stream().filter(user -> user.getLastLoginTime() != null).count() + " of them have logged in";
	}

	public List<BgUserActiveRecord> findUserActive(String userId) {
		// Groups by the day's string form into a TreeMap, so the records come out in ascending
		// order of that string, each holding that day's login count.
		return userLoginLogService.findUserLoginLog(userId, null).stream()
				.collect(Collectors.groupingBy(log -> UserServiceImpl.day(log.getLogTime()).toString(), TreeMap::new, Collectors.counting()))
				.entrySet().stream().map(day -> {
					BgUserActiveRecord record = new BgUserActiveRecord();
					record.setUserId(userId);
					record.setDay(day.getKey());
					record.setCount(day.getValue().intValue());
					return record;
				}).toList();
	}

	public List<BgRecallRecord> findRecallRecord(String userId, String status) {
		// The recall service is asked with a null user and the status, and the user filter is
		// applied here.
		return recallRecordService.findRecallRecord(null, status).stream().filter(record -> userId.equals(record.getUserId())).toList();
	}

	public void addRecallRecord(BgRecallRecord record) {
		record.setCreateTime(new Date());
		recallRecordService.addEntity(record);
	}

	public void reactivated(String userId) {
		// Every recall record of the user is marked, whatever its current status.
		findRecallRecord(userId, null).forEach(record -> record.setStatus("REACTIVATED"));
	}

	public void dropUser(String userId, String reazon) {
		findRecallRecord(userId, null).forEach(record -> {
			record.setStatus("DROPPED");
			// The reason is stored on each of the user's recall records, together with the DROPPED
			// status.
			record.setReason(reazon);
		});
	}
}
