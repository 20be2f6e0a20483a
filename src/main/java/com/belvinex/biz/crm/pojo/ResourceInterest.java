/*
 * Holds just an id string; ResourceInterestVO extends it unchanged.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class ResourceInterest {

	private String id;
}
