package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class COpportunity {

	private String id;
}
