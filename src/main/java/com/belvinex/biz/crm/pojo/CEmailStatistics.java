package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CEmailStatistics {

	private String id;
}
