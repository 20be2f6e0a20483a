package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CCommunicationComment {

	private String id;
}
