/*
 * An id with a contactsIds array, which Lombok equals compares element-wise.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CNotesCommunication {

	private String id;

	private String[] contactsIds;
}
