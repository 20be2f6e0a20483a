/*
 * Holds an email address and a content string under a companyId.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CEmail {

	private String id;

	private String companyId;

	private String email;

	private String content;
}
