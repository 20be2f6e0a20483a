/*
 * Links a userId to a pushType under its own string id.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WPushSetting {

	private String id;

	private String userId;

	private String pushType;
}
