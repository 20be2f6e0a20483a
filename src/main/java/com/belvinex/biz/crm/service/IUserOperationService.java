/*
 * Declares activity and recall queries and actions on users.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.BgRecallRecord;
import com.belvinex.biz.crm.pojo.BgUserActiveInfo;
import com.belvinex.biz.crm.pojo.BgUserActiveRecord;

import java.util.List;
import java.util.Map;

/**
 * 查询用户活跃度
 *
 */
public interface IUserOperationService {

	/**
	 * List and paged variants take the same query map.
	 */
	List<BgUserActiveInfo> findAllUserActiveInfo(Map<String,Object> queryParamMap);

	Pagination findUserActiveInfo(Map<String, Object> queryParamMap, Pagination page);
	
	/**
	 * Recount takes no input and returns its result as a String.
	 */
	String reCount();

	List<BgUserActiveRecord> findUserActive(String userId);

	List<BgRecallRecord> findRecallRecord(String userId, String status);

	void addRecallRecord(BgRecallRecord record);
	
	void reactivated(String userId);

	/**
	 * Drops a user by id, giving a reason string as the second argument.
	 */
	void dropUser(String userId,String reazon);
}
