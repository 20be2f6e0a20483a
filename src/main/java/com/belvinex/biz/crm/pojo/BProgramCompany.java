/*
 * Holds id, userId, city and name strings with Lombok accessors.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BProgramCompany {

	private String id;

	private String userId;

	private String city;

	private String name;
}
