/*
 * A CustomerRecord with a contactsId and a stage; equality includes inherited fields.
 */
package com.belvinex.biz.crm.pojo;

import lombok.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class COpportunity extends CustomerRecord {

	private String contactsId;

	private String stage;
}
