/*
 * Extends the CRUD for CSubscriptionService. updateEmailSubscription takes a physical id, company
 * id, email and a subscription flag and reports the outcome as a boolean. selectByUserId looks up
 * by user and company.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CSubscriptionService;

public interface ICSubscriptionServiceService extends IBaseService<CSubscriptionService> {
	
	public boolean updateEmailSubscription(String physicalId, String companyId, String email, boolean subscription);
	
	public CSubscriptionService selectByUserId(String userId, String companyId );
}
