/*
 * Holds id, mobile and position, the same extra fields TeamUserVO adds.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class AdminExtUser {

	private String id;

	private String mobile;

	private String position;
}
