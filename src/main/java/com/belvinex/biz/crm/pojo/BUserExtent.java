/*
 * Ties a userId to an endTime Date under its own id.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class BUserExtent {

	private String id;

	private String userId;

	private Date endTime;
}
