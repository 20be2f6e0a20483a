/*
 * An entry whose boxed Integer code and pid may be null; BDataDictionaryVO extends it.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BDataDictionary {

	private String id;

	private Integer code;

	private Integer pid;

	private String name;
}
