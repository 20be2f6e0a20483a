/*
 * Holds just an id string; CUserBillInfoVO extends it unchanged.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CUserBillInfo {

	private String id;
}
