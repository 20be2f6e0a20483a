package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CUserTarget {

	private String id;
}
