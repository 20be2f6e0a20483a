package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BUserExtent {

	private String id;

	private String userId;
}
