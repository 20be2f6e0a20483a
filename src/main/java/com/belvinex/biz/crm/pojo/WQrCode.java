/*
 * Ties a userId to an Integer sceneId under a string id.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WQrCode {

	private String id;

	private String userId;

	private Integer sceneId;
}
