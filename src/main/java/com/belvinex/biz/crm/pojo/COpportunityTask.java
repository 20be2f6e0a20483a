package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class COpportunityTask {

	private String id;
}
