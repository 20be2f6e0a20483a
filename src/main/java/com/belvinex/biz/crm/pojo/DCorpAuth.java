/*
 * Holds a permanentCode, an accessToken and a long expireTime that defaults to 0.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class DCorpAuth {

	private String id;

	private String permanentCode;

	private String accessToken;

	private long expireTime;
}
