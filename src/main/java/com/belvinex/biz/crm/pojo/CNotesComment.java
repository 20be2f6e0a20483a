/*
 * A comment on a notesId by a userId, with content and a createTime.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class CNotesComment {

	private String id;

	private String notesId;

	private String userId;

	private String content;

	private Date createTime;
}
