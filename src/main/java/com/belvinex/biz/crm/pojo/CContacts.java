package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CContacts {

	private String id;

	private String name;
}
