/*
 * A CustomerRecord with a contactsId and a boxed amount that may be null.
 */
package com.belvinex.biz.crm.pojo;

import lombok.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class CSale extends CustomerRecord {

	private String contactsId;

	private Double amount;
}
