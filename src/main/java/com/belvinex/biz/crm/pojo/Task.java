/*
 * Base of the Task types: a named task on a targetId for a userId, with a dueTime, and finished
 * defaulting to false.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class Task {

	private String id;

	private String companyId;

	private String targetId;

	private String userId;

	private String name;

	private Date dueTime;

	private boolean finished;

	private Date createTime;
}
