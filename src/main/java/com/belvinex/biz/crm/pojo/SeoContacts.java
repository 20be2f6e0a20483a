package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class SeoContacts {

	private String id;
}
