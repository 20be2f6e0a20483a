/*
 * A named goods line tied to a sale through its saleId.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CGoods {

	private String id;

	private String saleId;

	private String name;
}
