/*
 * Holds only an Integer id, which may be null.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class KCategory {

	private Integer id;
}
