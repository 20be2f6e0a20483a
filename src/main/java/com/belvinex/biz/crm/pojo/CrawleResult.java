/*
 * Holds just an id string; CrawleResultVO extends it unchanged.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CrawleResult {

	private String id;
}
