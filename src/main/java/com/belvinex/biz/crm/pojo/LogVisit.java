package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class LogVisit {

	private String id;
}
