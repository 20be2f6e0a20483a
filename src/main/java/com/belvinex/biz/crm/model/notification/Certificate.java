/*
 * Holds id, auth, token and message strings with Lombok accessors.
 */
package com.belvinex.biz.crm.model.notification;

import lombok.Data;

@Data
public class Certificate {

	private String id;

	private String auth;

	private String token;

	private String message;
}
