/*
 * Declares home queries: counts between two time Strings, a paged task list for one user, and
 * operation logs per company.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.OperateLog;
import com.belvinex.biz.crm.model.TotalCount;

import java.util.List;

public interface IHomeService {

	public List<TotalCount> findTotalCount(String startTime, String endTime);
	
	public Pagination findTodayTask(Pagination pagination, String userId);
	
	public List<OperateLog> findOperateLog(String companyId);
}
