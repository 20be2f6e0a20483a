/*
 * Holds fromUserName, msgType and eventKey strings with Lombok accessors.
 */
package com.belvinex.biz.crm.model.weixin;

import lombok.Data;

@Data
public class WeixinRequestMsgModel {

	private String fromUserName;

	private String msgType;

	private String eventKey;
}
