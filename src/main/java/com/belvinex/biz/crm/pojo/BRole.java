/*
 * A role within a companyId, with a name and a boxed Integer type.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;


@Data
public class BRole {

	private String id;

	private String companyId;

	private String name;

	private Integer type;
}
