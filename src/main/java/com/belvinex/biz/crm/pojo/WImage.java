/*
 * Holds only a string id, with Lombok-generated accessors, equals and hashCode.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WImage {

	private String id;
}
