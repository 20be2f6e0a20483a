/*
 * Holds just an id string with Lombok accessors and equality.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CInvitationRedpack {

	private String id;
}
