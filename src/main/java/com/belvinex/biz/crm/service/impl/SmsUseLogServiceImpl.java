/*
 * Counts a user's SMS logs in the current calendar month.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.ISmsUseLogService;
import org.springframework.stereotype.Service;

import java.time.YearMonth;

@Service
public class SmsUseLogServiceImpl extends BaseServiceImpl<CSmsUseLog> implements ISmsUseLogService {

	public Integer getSmsUsedCount(BUser cUser) {
		// Each createTime is turned into a day by UserServiceImpl.day and compared with now by
		// year and month, so logs from the same month of another year don't count.
		return find(log -> cUser.getId().equals(log.getUserId()) && YearMonth.from(UserServiceImpl.day(log.getCreateTime())).equals(YearMonth.now())).size();
	}
}
