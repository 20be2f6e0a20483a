/*
 * Tasks of service records. On top of TaskServiceImpl it adds a limited recent-task list and a way
 * to set a task's status.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class ServiceTaskServiceImpl extends TaskServiceImpl<CServiceTask> implements IServiceTaskService {

	public List<CServiceTask> findTopRecentTask(String userId, String id, Integer limit) {
		// A null limit keeps every recent task; otherwise the first limit tasks in due-date order,
		// nulls last, are kept. A negative limit throws IllegalArgumentException.
		return findRecentTask(userId, id).stream().limit(limit == null ? Long.MAX_VALUE : limit).toList();
	}

	public void changeTaskStatus(String id, boolean finished) {
		setFinished(id, finished);
	}
}
