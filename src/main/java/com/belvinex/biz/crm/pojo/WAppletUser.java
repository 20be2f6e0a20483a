/*
 * A WUser that also carries a code string, with inherited fields included in equals and hashCode.
 */
package com.belvinex.biz.crm.pojo;

import lombok.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class WAppletUser extends WUser {

	private String code;
}
