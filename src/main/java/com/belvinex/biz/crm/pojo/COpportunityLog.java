package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class COpportunityLog {

	private String id;
}
