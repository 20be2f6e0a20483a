/*
 * Contact task queries. Each asks the inherited tasks helper for the company's tasks on one
 * contact, narrowed by a predicate: all, recent, overdue or finished.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.IContactsTaskService;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class ContactsTaskServiceImpl extends TaskServiceImpl<CContactsTask> implements IContactsTaskService {

	public List<CContactsTask> findTask(BUser user, String contactsId) {
		// The first argument is null in all four queries, and task -> true keeps every task.
		return tasks(null, user.getCompanyId(), contactsId, task -> true);
	}

	public List<CContactsTask> findRecentTask(BUser user, String contactsId) {
		return tasks(null, user.getCompanyId(), contactsId, TaskServiceImpl::recent);
	}

	public List<CContactsTask> findOverdueTask(BUser user, String contactsId) {
		return tasks(null, user.getCompanyId(), contactsId, TaskServiceImpl::overdue);
	}

	public List<CContactsTask> findFinishedTask(BUser user, String contactsId) {
		return tasks(null, user.getCompanyId(), contactsId, Task::isFinished);
	}
}
