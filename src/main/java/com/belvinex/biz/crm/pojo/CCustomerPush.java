/*
 * Holds id, userId and name strings with Lombok accessors and equality.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CCustomerPush {

	private String id;

	private String userId;

	private String name;
}
