package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BAccount {

	private String id;
}
