package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WPushType {

	private String id;
}
