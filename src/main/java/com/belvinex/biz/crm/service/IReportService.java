/*
 * Produces ReprotView rows for reports: one list selected by an orderType string, and sums grouped
 * by employee for a start and end time passed as strings, either by week, by month or without
 * splitting by period.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.ReprotView;

import java.util.List;

public interface IReportService {
	public List<ReprotView> reportList(String orderType);
	
	public List<ReprotView> weekSumGroupByEmp(String startTime,String endTime);
	
	public List<ReprotView> monthSumGroupByEmp(String startTime,String endTime);
	
	public List<ReprotView> sumGroupByEmp(String startTime,String endTime);
}
