/*
 * Links a userId to a programId and keeps the programName beside it.
 */
package com.belvinex.biz.crm.model;

import lombok.Data;

@Data
public class UserProgram {

	private String userId;

	private String programId;

	private String programName;
}
