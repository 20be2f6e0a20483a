/*
 * A contact under a customerId with a boxed seoKeyWordType and show flag.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class SeoContacts {

	private String id;

	private String customerId;

	private String name;

	private Integer seoKeyWordType;

	private Boolean show;
}
