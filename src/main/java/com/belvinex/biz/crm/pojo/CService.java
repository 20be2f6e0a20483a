package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CService {

	private String id;
}
