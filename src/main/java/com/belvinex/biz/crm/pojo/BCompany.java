package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BCompany {

	private String id;
}
