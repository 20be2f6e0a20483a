package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CContactsTag {

	private String id;
}
