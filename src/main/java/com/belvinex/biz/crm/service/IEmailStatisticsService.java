/*
 * Declares one lookup of CEmailStatistics by a date String and an email type.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CEmailStatistics;

public interface IEmailStatisticsService extends IBaseService<CEmailStatistics> {

	public CEmailStatistics getByDateAndType(String date, String emailType);
	
}
