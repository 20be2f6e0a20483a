/*
 * Holds only a string id, with Lombok accessors and equality.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WQrCodeLog {

	private String id;
}
