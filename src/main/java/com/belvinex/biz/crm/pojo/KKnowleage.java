/*
 * An entry with Integer ids for itself, its company and its category, plus title, source, sort and
 * readCount.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class KKnowleage {

	private Integer id;

	private Integer companyId;

	private Integer categoryId;

	private String title;

	private String source;

	private Integer sort;

	private Integer readCount;
}
