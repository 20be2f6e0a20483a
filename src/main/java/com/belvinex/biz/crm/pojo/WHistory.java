/*
 * Holds only a string id, with Lombok getters, setters and equality.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WHistory {

	private String id;
}
