/*
 * A customer of a companyId with a type, province, city and address, charge and creator ids, and a
 * createTime.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class CCustomer {

	private String id;

	private String companyId;

	private String name;

	private String type;

	private String province;

	private String city;

	private String address;

	private String chargeId;

	private String createUserId;

	/**
	 * Holds only a communication's id string, not the communication itself.
	 */
	private String lastCommunicationId;

	private Date createTime;
}
