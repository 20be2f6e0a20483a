package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BRole {

	private String id;
}
