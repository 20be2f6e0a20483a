/*
 * Stores device certificates, pushes a message to every device that shares an auth value, and
 * looks certificates up.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.notification.Certificate;
import com.belvinex.biz.crm.service.INotificationService;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;
import stub.PushGateway;

import java.util.List;

@Service
public class NotificationServiceImpl extends BaseServiceImpl<Certificate> implements INotificationService {

	@Resource
	private PushGateway pushGateway;

	public int sendPushMessage(Certificate certificate) {
		// Collects the tokens of all stored certificates whose auth equals the given one, and
		// returns the push gateway's int result.
		return pushGateway.push(find(device -> certificate.getAuth().equals(device.getAuth())).stream().map(Certificate::getToken).toList(), certificate.getMessage());
	}

	public List<Certificate> findAll() {
		return find(certificate -> true);
	}

	public Certificate findByAuth(String auth) {
		// Returns null when no certificate has this auth.
		return get(certificate -> auth.equals(certificate.getAuth()));
	}
}
