/*
 * Pairs a dingUserId with a userId within a corpId.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class DUserRela {

	private String id;

	private String corpId;

	private String dingUserId;

	private String userId;
}
