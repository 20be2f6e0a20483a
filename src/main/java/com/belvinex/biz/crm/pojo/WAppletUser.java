package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WAppletUser {

	private String id;
}
