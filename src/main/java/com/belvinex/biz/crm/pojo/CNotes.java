package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CNotes {

	private String id;
}
