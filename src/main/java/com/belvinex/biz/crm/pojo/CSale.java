package com.belvinex.biz.crm.pojo;

import lombok.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class CSale extends CustomerRecord {

	private String contactsId;

	/** The follow-up note. */
	private String note;

	private Double amount;
}
