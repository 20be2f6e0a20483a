/*
 * Links a roleId to a programId, keeping the programName beside it.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BRoleProgram {

	private String id;

	private String roleId;

	private String programId;

	private String programName;
}
