package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class AdminUser {

	private String id;
}
