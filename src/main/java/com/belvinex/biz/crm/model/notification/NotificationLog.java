/*
 * Holds just an id string with Lombok accessors and equality.
 */
package com.belvinex.biz.crm.model.notification;

import lombok.Data;

@Data
public class NotificationLog {

	private String id;
}
