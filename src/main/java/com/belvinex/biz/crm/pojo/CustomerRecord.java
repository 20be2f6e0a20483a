package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

/** A record of a customer: an opportunity, a sales order or a service. */
@Data
public class CustomerRecord {

	private String id;

	private String companyId;

	private String customerId;

	private String name;

	private String chargeId;

	private String createUserId;

	private Date createTime;
}
