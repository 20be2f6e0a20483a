package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CCustomerTag {

	private String id;
}
