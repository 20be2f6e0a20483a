package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class Tag {

	private String id;

	private String companyId;

	/** The id of the record it belongs to. */
	private String targetId;

	private String userId;

	private String name;
}
