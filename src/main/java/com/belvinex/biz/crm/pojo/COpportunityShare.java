package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class COpportunityShare {

	private String id;
}
