package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CSmsUseLog {

	private String id;
}
