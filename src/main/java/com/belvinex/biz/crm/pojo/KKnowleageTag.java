/*
 * Links a knowleageId to a tagId, all boxed Integer ids.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class KKnowleageTag {

	private Integer id;

	private Integer knowleageId;

	private Integer tagId;
}
