/*
 * Filters recall records by queue and status.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.BgRecallRecord;
import com.belvinex.biz.crm.service.IRecallRecordService;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class RecallRecordServiceImpl extends BaseServiceImpl<BgRecallRecord> implements IRecallRecordService {

	/** Each of queueId and status null for any. */
	public List<BgRecallRecord> findRecallRecord(String queueId, String status) {
		// The two conditions are joined with AND and compared exactly, so two nulls return every
		// record.
		return find(record -> (queueId == null || queueId.equals(record.getQueueId())) && (status == null || status.equals(record.getStatus())));
	}
}
