/*
 * Holds just an id string; ResourceSetVO extends it unchanged.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CResourceSet {

	private String id;
}
