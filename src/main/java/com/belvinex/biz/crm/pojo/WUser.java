/*
 * Holds openId, unionId, userId and a subscribe flag under an id.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WUser {

	private String id;

	private String openId;

	private String unionId;

	private String userId;

	private boolean subscribe;
}
