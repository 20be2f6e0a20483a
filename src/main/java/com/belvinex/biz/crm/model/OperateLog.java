package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.RecordLog;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OperateLog extends RecordLog {

	/** The module of the record: the log's type less "Log", such as CCustomer. */
	private String module;
}
