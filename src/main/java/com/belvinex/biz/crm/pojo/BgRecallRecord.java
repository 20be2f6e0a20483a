/*
 * A userId and queueId with string status and reason, plus a createTime Date.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class BgRecallRecord {

	private String id;

	private String userId;

	private String queueId;

	private String status;

	private String reason;

	private Date createTime;
}
