package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CEmailMessage {

	private String id;
}
