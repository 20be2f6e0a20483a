package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class KKnowleage {

	private Integer id;
}
