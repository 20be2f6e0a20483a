package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CUserGuide {

	private String id;
}
