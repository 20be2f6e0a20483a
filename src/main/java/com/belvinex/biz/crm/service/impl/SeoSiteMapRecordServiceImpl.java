/*
 * Returns the stored lastRecord value of the final record of a given type, in the order the base
 * service's find returns them.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.SeoSiteMapRecord;
import com.belvinex.biz.crm.service.ISeoSiteMapRecordService;
import org.springframework.stereotype.Service;

@Service
public class SeoSiteMapRecordServiceImpl extends BaseServiceImpl<SeoSiteMapRecord> implements ISeoSiteMapRecordService {

	public String getLastRecord(String type) {
		// reduce((first, last) -> last) keeps the final match. When no record has the type, the
		// result is null, and a null type throws.
		return find(record -> type.equals(record.getType())).stream().reduce((first, last) -> last).map(SeoSiteMapRecord::getLastRecord).orElse(null);
	}
}
