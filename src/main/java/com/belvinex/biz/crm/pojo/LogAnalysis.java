package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class LogAnalysis {

	/** The day, yyyy-MM-dd. */
	private String id;

	private long count;
}
