/*
 * A department under a companyId with a name and a string pid.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;


@Data
public class BDepartment {

	private String id;

	private String companyId;

	private String name;

	private String pid;
}
