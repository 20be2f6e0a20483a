/*
 * Holds type and lastRecord strings under an id.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class SeoSiteMapRecord {

	private String id;

	private String type;

	private String lastRecord;
}
