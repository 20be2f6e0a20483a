package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class DCorpInfo {

	private String id;
}
