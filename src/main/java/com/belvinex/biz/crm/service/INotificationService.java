/*
 * Manages Certificate records: it sends a push message for one certificate, returning an int, and
 * looks certificates up either all at once or by an auth string.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.notification.Certificate;

import java.util.List;

public interface INotificationService extends IBaseService<Certificate>{
	
	public int sendPushMessage(Certificate certificate);
	
	List<Certificate> findAll();
	
	Certificate findByAuth(String auth);
	
}
