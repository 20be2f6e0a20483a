/*
 * Exposes only the inherited IBaseService operations for NotificationLog and adds no methods.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.notification.NotificationLog;

public interface INotificationLogService extends IBaseService<NotificationLog>{
	
	
	
}
