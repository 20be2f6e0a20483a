package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WUser {

	private String id;
}
