package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BDataDictionary {

	private String id;

	private Integer code;

	/** The code of the parent entry. */
	private Integer pid;

	private String name;
}
