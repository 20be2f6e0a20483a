package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class CSmsUseLog {

	/** The SMS gateway's key of the message. */
	private String id;

	private String userId;

	private String status;

	private Date createTime;
}
