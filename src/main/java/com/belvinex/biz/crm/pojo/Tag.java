/*
 * Base of the Tag types: a name on a targetId by a userId.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class Tag {

	private String id;

	private String companyId;

	private String targetId;

	private String userId;

	private String name;
}
