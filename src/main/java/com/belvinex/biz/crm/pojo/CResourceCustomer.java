/*
 * Holds just an id string; ResourceCustomerVO extends it unchanged.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CResourceCustomer {

	private String id;
}
