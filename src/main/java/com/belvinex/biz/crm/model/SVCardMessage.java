/*
 * A code, message and data triple, built through the all-arguments constructor in that order.
 */
package com.belvinex.biz.crm.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SVCardMessage {

	private int code;

	private String message;

	private Object data;
}
