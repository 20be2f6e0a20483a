/*
 * An id with an int clicks count that starts at 0.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CNoticeClick {

	private String id;

	private int clicks;
}
