/*
 * Declares a keyword search that returns TotalCount entries for a user id and a keyword.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.TotalCount;

import java.util.List;

public interface ISearchService {
	public List<TotalCount> findModuleNum(String userId, String keyword);
}
