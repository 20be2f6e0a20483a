/*
 * Holds just an id string; ResourceContactsVO extends it unchanged.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CResourceContacts {

	private String id;
}
