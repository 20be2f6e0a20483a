/*
 * A userId and year with a boxed total and a list of CUserTarget rows.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CUserTarget;
import lombok.Data;

import java.util.List;

@Data
public class UserTarget {

	private String userId;

	private Integer year;

	private Double total;

	private List<CUserTarget> targets;
}
