/*
 * Queries customer tasks by calling the inherited tasks method with a company id, and with either
 * a customer id or an admin id, plus a filter.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.ICustomerTaskService;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class CustomerTaskServiceImpl extends TaskServiceImpl<CCustomerTask> implements ICustomerTaskService {

	public List<CCustomerTask> findTask(BUser user, String customerId) {
		// The filter accepts every task, so the customer's tasks are returned whatever their
		// state.
		return tasks(null, user.getCompanyId(), customerId, task -> true);
	}

	public void deleteTaskById(BUser user, String taskId) {
		deleteById(taskId);
	}

	public List<CCustomerTask> findRecentTask(String adminId, String companyId) {
		return tasks(adminId, companyId, null, TaskServiceImpl::recent);
	}

	public List<CCustomerTask> findOverdueTask(String adminId, String companyId) {
		return tasks(adminId, companyId, null, TaskServiceImpl::overdue);
	}

	public List<CCustomerTask> findFinishedTask(String adminId, String companyId) {
		// Finished tasks are chosen by the task's own isFinished flag, not by a date test.
		return tasks(adminId, companyId, null, CCustomerTask::isFinished);
	}
}
