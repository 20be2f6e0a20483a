/*
 * A key and value string pair stored under an id.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class DefaultValue {

	private String id;

	private String key;

	private String value;
}
