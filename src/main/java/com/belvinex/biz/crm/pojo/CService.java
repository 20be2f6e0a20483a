package com.belvinex.biz.crm.pojo;

import lombok.*;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class CService extends CustomerRecord {

	private Date serviceTime;

	/** serviceTime as yyyy-MM-dd text, as forms send it. */
	private String serviceTimeText;
}
