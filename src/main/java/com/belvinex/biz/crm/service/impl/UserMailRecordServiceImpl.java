/*
 * Keeps mail records per user. It checks whether a value is already recorded, pages a user's
 * records, and deletes records by id.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class UserMailRecordServiceImpl extends BaseServiceImpl<CUserMailRecord> implements IUserMailRecordService {

	public boolean isExist(String value) {
		// A record with that value from any user counts.
		return get(record -> record.getValue().equals(value)) != null;
	}

	public Pagination findByUser(Pagination page, String userId) {
		return page(page, find(record -> record.getUserId().equals(userId)));
	}

	public void deleteByIds(BUser user, String[] ids) {
		// A record is removed only when its id is listed and it belongs to the calling user, so
		// ids of other users' records are left alone.
		remove(record -> List.of(ids).contains(record.getId()) && record.getUserId().equals(user.getId()));
	}
}
