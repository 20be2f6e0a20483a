package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BDepartment {

	private String id;
}
