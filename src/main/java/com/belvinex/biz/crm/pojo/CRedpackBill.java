/*
 * A bill with a boxed Integer amount, an mchBillNo and a status string.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CRedpackBill {

	private String id;

	private Integer amount;

	private String mchBillNo;

	private String status;
}
