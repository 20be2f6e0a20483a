package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CMailInfo {

	private String id;
}
