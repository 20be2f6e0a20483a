package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CNotesComment {

	private String id;
}
