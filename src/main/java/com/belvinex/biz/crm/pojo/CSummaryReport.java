package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CSummaryReport {

	private String id;
}
