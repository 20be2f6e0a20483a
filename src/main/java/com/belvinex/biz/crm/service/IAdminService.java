/*
 * Binds IBaseService to LogAnalysis. visitLogReport returns a list for a from/to range given as
 * strings, and findCompany fills a Pagination for the same kind of range.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.LogAnalysis;

import java.util.List;

public interface IAdminService extends IBaseService<LogAnalysis> {
	
	List<LogAnalysis> visitLogReport(String from, String to);

	Pagination findCompany(String from, String to, Pagination page);

}
