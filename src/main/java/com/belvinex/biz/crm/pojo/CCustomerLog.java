package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CCustomerLog {

	private String id;
}
