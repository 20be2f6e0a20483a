/*
 * Holds only a string id, with Lombok accessors and equality.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WBindCaptcha {

	private String id;
}
