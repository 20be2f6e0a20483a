package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CCustomerUserTag {

	private String id;
}
