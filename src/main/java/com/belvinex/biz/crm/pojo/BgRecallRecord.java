package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BgRecallRecord {

	private String id;
}
