/*
 * A userId with value and status strings under its own id.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CUserMailRecord {

	private String id;

	private String userId;

	private String value;

	private String status;
}
