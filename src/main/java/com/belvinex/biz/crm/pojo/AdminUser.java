/*
 * Holds id, userName, name and password strings; TeamUserVO extends it.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class AdminUser {

	private String id;

	private String userName;

	private String name;

	private String password;
}
