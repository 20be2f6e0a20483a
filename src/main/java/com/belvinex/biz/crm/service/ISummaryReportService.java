/*
 * Declares the service for CSummaryReport records on top of IBaseService. Queries come paged or as
 * full lists and are scoped to a BUser, records are added and deleted by id, and drafts are stored
 * per user under a type string, with Map<String,Object> filters for the filter-based queries.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.QueryFilters;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CSummaryReport;

import java.util.List;
import java.util.Map;

public interface ISummaryReportService extends IBaseService<CSummaryReport>{
	
	Pagination find(Pagination page,BUser user,QueryFilters qf);
	
	void add(CSummaryReport summaryReport,BUser user);
	
	void delete(String id);
	
	String getDraft(BUser user,String type);
	
	/**
	 * Overload without a type returns a String-to-String map rather than one String.
	 */
	Map<String,String> getDraft(BUser user);
	
	void saveDraft(BUser user,String type,String content);
	
	void removeDraft(BUser user);
	
	void removeDraft(BUser user,String type);
	
	Map<String, Object> getReportFilter(BUser user);

	Pagination findByFilter(Pagination page, BUser user, Map<String, Object> filterMap);
	
	List<CSummaryReport> findAllByFilter(BUser user, Map<String, Object> filterMap);

}
