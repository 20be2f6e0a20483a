package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class SeoCustomer {

	private Integer id;
}
