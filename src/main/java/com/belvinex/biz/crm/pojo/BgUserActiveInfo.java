package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class BgUserActiveInfo {

	private String id;
}
