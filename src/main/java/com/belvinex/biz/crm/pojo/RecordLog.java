/*
 * A log entry about a targetId by a userId; each of the shown Log types extends it without adding
 * fields.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class RecordLog {

	private String id;

	private String targetId;

	private String userId;

	private String content;

	private Date createTime;
}
