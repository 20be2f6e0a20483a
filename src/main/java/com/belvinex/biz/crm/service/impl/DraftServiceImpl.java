/*
 * Keeps drafts in a synchronized map in memory, keyed by user, kind and id, so they are lost on
 * restart. The three-part methods build the key and forward to the key methods.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.service.IDraftService;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class DraftServiceImpl implements IDraftService {

	private final Map<String, String> drafts = Collections.synchronizedMap(new HashMap<>());

	public String getKey(String userId, String emailType, String emailId) {
		// User u1, type mail and id 7 give u1:mail:7; a null part becomes the text null.
		return userId + ":" + emailType + ":" + emailId;
	}

	public String getDraft(String userId, String emailType, String emailId) {
		return getDraft(getKey(userId, emailType, emailId));
	}

	public void saveDraft(String userId, String emailType, String emailId, String content) {
		saveDraft(getKey(userId, emailType, emailId), content);
	}

	public void removeDraft(String userId, String emailType, String emailId) {
		removeDraft(getKey(userId, emailType, emailId));
	}

	public String getDraft(String key) {
		return drafts.get(key);
	}

	public void saveDraft(String key, String content) {
		// A save replaces any earlier draft under the same key.
		drafts.put(key, content);
	}

	public void removeDraft(String key) {
		drafts.remove(key);
	}
}
