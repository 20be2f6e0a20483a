package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BUserLoginLog {

	private String id;
}
