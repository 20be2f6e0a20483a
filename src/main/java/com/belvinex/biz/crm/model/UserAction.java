package com.belvinex.biz.crm.model;

import lombok.Data;

/**
 * A userId and companyId with loginCount and recordCount ints that default to 0.
 */
@Data
public class UserAction {

	private String userId;

	private String name;

	private String companyId;

	private int loginCount;

	private int recordCount;
}
