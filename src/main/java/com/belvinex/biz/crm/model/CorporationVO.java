/*
 * A company with an adminName and an int userCount defaulting to 0; equality includes company
 * fields.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.BCompany;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CorporationVO extends BCompany {

	private String adminName;

	private int userCount;
}
