/*
 * Holds just an id string, with Lombok accessors, equality and toString.
 */
package com.belvinex.biz.crm.model;

import lombok.Data;

@Data
public class ResourceBrowseLog {

	private String id;
}
