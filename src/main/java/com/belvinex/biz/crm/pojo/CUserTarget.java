/*
 * A boxed amount for a userId's year and month under a companyId.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CUserTarget {

	private String id;

	private String companyId;

	private String userId;

	private Integer year;

	private Integer month;

	private Double amount;
}
