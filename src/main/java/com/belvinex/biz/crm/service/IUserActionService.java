/*
 * Declares queries for UserAction records from a parameter map, paged or as a list.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.UserAction;

import java.util.List;
import java.util.Map;

public interface IUserActionService {
	
	/**
	 * 查询所有
	 * @return
	 */
	public Pagination findUserAction(Map<String,Object> params,Pagination page);

	/**
	 * Unpaged counterpart of findUserAction, taking the same params map.
	 */
	public List<UserAction> findUserActionList(Map<String, Object> params);

}
