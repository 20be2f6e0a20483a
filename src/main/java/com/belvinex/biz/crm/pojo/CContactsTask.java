package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CContactsTask {

	private String id;
}
