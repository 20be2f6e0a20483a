package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CServiceShare {

	private String id;
}
