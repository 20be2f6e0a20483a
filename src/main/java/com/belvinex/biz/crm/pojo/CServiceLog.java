package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CServiceLog {

	private String id;
}
