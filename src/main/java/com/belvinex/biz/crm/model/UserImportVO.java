package com.belvinex.biz.crm.model;

import lombok.Data;

@Data
public class UserImportVO {

	private String name;

	private String mobile;

	private String email;

	/** The department's path of names, such as "Sales/North". */
	private String deptPath;

	private String error;
}
