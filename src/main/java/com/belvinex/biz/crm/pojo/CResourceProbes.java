/*
 * Holds just an id string; ResourceProbesVO extends it unchanged.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CResourceProbes {

	private String id;
}
