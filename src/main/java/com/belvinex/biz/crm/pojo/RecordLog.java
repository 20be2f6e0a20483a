package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class RecordLog {

	private String id;

	/** The id of the record it belongs to. */
	private String targetId;

	private String userId;

	private String content;

	private Date createTime;
}
