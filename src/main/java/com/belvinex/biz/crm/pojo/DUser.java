/*
 * Holds corpId and userId strings beside its own id.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class DUser {

	private String id;

	private String corpId;

	private String userId;
}
