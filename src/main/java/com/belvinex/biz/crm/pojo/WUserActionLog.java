/*
 * Records a fromUserName and a msgType string under a string id.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WUserActionLog {

	private String id;

	private String fromUserName;

	private String msgType;
}
