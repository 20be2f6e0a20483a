/*
 * Holds a type and a content string under a string id.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WReturnMsg {

	private String id;

	private String type;

	private String content;
}
