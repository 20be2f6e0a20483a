/*
 * Records ResourceBrowseLog entries and reads a user's entries over a number of days. Only the
 * read declares a checked Exception.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.ResourceBrowseLog;

import java.util.List;

public interface IResourceBrowseLogService{

	void addLog(ResourceBrowseLog log);

	List<ResourceBrowseLog> findByUserId(String userId, Integer day) throws Exception;

}
