package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CCommunication {

	private String id;
}
