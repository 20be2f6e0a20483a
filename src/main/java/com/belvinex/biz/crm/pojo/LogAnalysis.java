package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class LogAnalysis {

	private String id;
}
