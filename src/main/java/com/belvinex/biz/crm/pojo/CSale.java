package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CSale {

	private String id;
}
