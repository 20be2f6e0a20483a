package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class WPushHistory {

	private String id;
}
