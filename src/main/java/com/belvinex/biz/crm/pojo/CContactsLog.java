package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CContactsLog {

	private String id;
}
