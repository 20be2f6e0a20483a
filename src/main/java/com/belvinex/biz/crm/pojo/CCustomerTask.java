package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CCustomerTask {

	private String id;
}
