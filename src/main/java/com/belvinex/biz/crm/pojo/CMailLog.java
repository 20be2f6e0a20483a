/*
 * Holds userId, type and email strings with Lombok accessors.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CMailLog {

	private String id;

	private String userId;

	private String type;

	private String email;
}
