package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CCustomerShare {

	private String id;
}
