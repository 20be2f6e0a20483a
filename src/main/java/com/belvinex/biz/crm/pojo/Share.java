/*
 * Holds just an id string; ShareVO extends it unchanged.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class Share {

	private String id;
}
