/*
 * Holds an openId and a content string under a string id.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WPushHistory {

	private String id;

	private String openId;

	private String content;
}
