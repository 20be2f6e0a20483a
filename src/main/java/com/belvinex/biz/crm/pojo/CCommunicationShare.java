package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CCommunicationShare {

	private String id;
}
