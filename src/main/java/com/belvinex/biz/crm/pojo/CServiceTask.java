package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CServiceTask {

	private String id;
}
