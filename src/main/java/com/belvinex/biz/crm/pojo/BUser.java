package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BUser {

	private String id;
}
