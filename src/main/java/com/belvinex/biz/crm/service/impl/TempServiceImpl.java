/*
 * Saves loose records as maps through BaseServiceImpl<Object>. Each map holds a type name, two
 * keyed values and a createTime.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.service.ITempService;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class TempServiceImpl extends BaseServiceImpl<Object> implements ITempService {

	public void addAdvise(String userId, String content) {
		store("advise", "userId", userId, "content", content);
	}

	public void addExperienceUserEmail(String email, String referrerId) {
		store("experienceUserEmail", "email", email, "referrerId", referrerId);
	}

	public void addUserRegSessionId(String username, String sessionId) {
		store("userRegSessionId", "username", username, "sessionId", sessionId);
	}

	public void addEmailReadRecord(String id, String msgId) {
		// The id argument is stored under the key emailId.
		store("emailReadRecord", "emailId", id, "msgId", msgId);
	}

	/**
	 * A HashMap accepts null values, so a null argument is stored as a null entry. No id key is
	 * put into the map here.
	 */
	private void store(String type, String firstKey, String first, String secondKey, String second) {
		Map<String, Object> record = new HashMap<>();
		record.put("type", type);
		record.put(firstKey, first);
		record.put(secondKey, second);
		record.put("createTime", new Date());
		addEntity(record);
	}
}
