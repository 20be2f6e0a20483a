package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CCustomer {

	private String id;
}
