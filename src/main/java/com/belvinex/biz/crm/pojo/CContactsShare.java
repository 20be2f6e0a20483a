package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CContactsShare {

	private String id;
}
