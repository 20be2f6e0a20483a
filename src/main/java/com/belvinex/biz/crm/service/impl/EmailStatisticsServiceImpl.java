/*
 * Looks up email statistics records by a composite id built from a date and an email type.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.CEmailStatistics;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

/** A record's id is its date and type. */
@Service
public class EmailStatisticsServiceImpl extends BaseServiceImpl<CEmailStatistics> implements IEmailStatisticsService {

	public CEmailStatistics getByDateAndType(String date, String emailType) {
		// Date d and type t give the id "d:t", so both parts must match the stored id exactly.
		return getEntityById(date + ":" + emailType);
	}
}
