/*
 * Stores email subscription settings, writing a fresh setting on each update and reading it back
 * by user and company.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.CSubscriptionService;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

/** A setting's id is the user's id and the company's. */
@Service
public class CSubscriptionServiceServiceImpl extends BaseServiceImpl<CSubscriptionService> implements ICSubscriptionServiceService {

	/** Answers whether the subscription changed. */
	public boolean updateEmailSubscription(String userId, String companyId, String email, boolean subscription) {
		// The old setting is read before the new one replaces it under the same key.
		CSubscriptionService old = selectByUserId(userId, companyId), setting = new CSubscriptionService();
		setting.setId(userId + ":" + companyId);
		setting.setEmail(email);
		setting.setSubscription(subscription);
		// addEntity keeps the given id, so the new object replaces the old one without merging.
		// For example, switching from true to false answers true, and saving false again answers
		// false.
		addEntity(setting);
		return old == null || old.isSubscription() != subscription;
	}

	public CSubscriptionService selectByUserId(String userId, String companyId) {
		return getEntityById(userId + ":" + companyId);
	}
}
