/*
 * An account under a companyId with mobile, name and password strings.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;


@Data
public class BAccount {

	private String id;

	private String companyId;

	private String mobile;

	private String name;

	private String password;
}
