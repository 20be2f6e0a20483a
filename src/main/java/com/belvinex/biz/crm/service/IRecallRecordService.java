/*
 * Queries BgRecallRecord rows in addition to the inherited IBaseService methods.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BgRecallRecord;

import java.util.List;

public interface IRecallRecordService extends IBaseService<BgRecallRecord> {

	/**
	 * Filters by queue id and status, both passed as strings.
	 */
	List<BgRecallRecord> findRecallRecord(String queueId, String status);

}
