/*
 * Exposes the base store's operations for notification log records; the class body adds nothing.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.notification.NotificationLog;
import com.belvinex.biz.crm.service.INotificationLogService;
import org.springframework.stereotype.Service;

@Service
public class NotificationLogServiceImpl extends BaseServiceImpl<NotificationLog> implements INotificationLogService {
}
