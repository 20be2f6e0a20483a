/*
 * A comment on a communicationId by a userId, with content and a createTime.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class CCommunicationComment {

	private String id;

	private String communicationId;

	private String userId;

	private String content;

	private Date createTime;
}
