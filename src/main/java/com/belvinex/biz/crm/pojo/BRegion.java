package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BRegion {

	private String id;

	private String name;

	/** The province of a city; null for a province. */
	private String pid;
}
