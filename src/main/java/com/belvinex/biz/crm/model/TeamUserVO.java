/*
 * An AdminUser with mobile and position added; equality includes the inherited id, names and
 * password.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.AdminUser;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TeamUserVO extends AdminUser {

	private String mobile;

	private String position;
}
