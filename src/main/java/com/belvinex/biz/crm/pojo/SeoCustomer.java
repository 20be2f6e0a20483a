/*
 * A customer with an Integer id, province, city, industry, a boxed viewCount and a show flag that
 * may be null.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class SeoCustomer {

	private Integer id;

	private String name;

	private String province;

	private String city;

	private String industry;

	private Integer viewCount;

	private Boolean show;
}
