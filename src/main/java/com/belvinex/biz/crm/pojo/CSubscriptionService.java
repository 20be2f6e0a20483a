package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CSubscriptionService {

	private String id;
}
