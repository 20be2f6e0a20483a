/*
 * An Integer id with name and refName strings.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class KTag {

	private Integer id;

	private String name;

	private String refName;
}
