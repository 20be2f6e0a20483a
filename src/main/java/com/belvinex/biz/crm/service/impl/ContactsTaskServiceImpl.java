package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.IContactsTaskService;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class ContactsTaskServiceImpl extends TaskServiceImpl<CContactsTask> implements IContactsTaskService {

	public List<CContactsTask> findTask(BUser user, String contactsId) {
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

	public CContactsTask createTask(BUser user, CContactsTask contactsTask) {
		return create(user, contactsTask);
	}

	public List<CContactsTask> findTopUnfinishTask(BUser user, String chanceId, Integer num) {
		return topUnfinished(chanceId, num);
	}

	public void unfinishTask(BUser user, String cContactsTaskId) {
		setFinished(cContactsTaskId, false);
	}

	public void finishTask(BUser user, String cContactsTaskId) {
		setFinished(cContactsTaskId, true);
	}
}
