package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CContactsUserTag {

	private String id;
}
