/*
 * Declares CCustomerTask operations: lookup, creation, deletion, and finish or unfinish toggles
 * keyed by taskId together with the acting BUser.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCustomerTask;

import java.util.List;

public interface ICustomerTaskService extends IBaseService<CCustomerTask> {

	List<CCustomerTask> findTask(BUser user, String customerId);
	
	CCustomerTask createTask(BUser user, CCustomerTask task);
	
	void deleteTaskById(BUser user, String taskId);
	
	List<CCustomerTask> findTopUnfinishTask(BUser user, String customerId, Integer size);

	/**
	 * These three queries take adminId and companyId as Strings instead of a BUser, unlike the
	 * other methods here.
	 */
	List<CCustomerTask> findRecentTask(String adminId, String companyId);

	List<CCustomerTask> findOverdueTask(String adminId, String companyId);

	List<CCustomerTask> findFinishedTask(String adminId, String companyId);
	
	void unfinishTask(BUser user, String taskId);
	
	void finishTask(BUser user, String taskId);
	
	
}
