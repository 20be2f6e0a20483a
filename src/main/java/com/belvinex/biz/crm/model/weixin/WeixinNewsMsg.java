/*
 * Holds only a title string with Lombok accessors and equality.
 */
package com.belvinex.biz.crm.model.weixin;

import lombok.Data;

@Data
public class WeixinNewsMsg {

	private String title;
}
