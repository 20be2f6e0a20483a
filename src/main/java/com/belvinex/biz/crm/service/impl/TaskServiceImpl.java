package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;

import java.util.*;
import java.util.function.Predicate;

/**
 * Tasks on records, owned by a user: recent while unfinished and not yet due, overdue once due.
 */
public abstract class TaskServiceImpl<T extends Task> extends BaseServiceImpl<T> {

	protected T create(BUser user, T task) {
		task.setCompanyId(user.getCompanyId());
		task.setUserId(task.getUserId() == null ? user.getId() : task.getUserId());
		task.setCreateTime(new Date());
		addEntity(task);
		return task;
	}

	/** Tasks of the owner, company and record given, each null for any, by due date. */
	protected List<T> tasks(String userId, String companyId, String targetId, Predicate<T> state) {
		return find(task -> (userId == null || userId.equals(task.getUserId())) && (companyId == null || companyId.equals(task.getCompanyId()))
				&& (targetId == null || targetId.equals(task.getTargetId())) && state.test(task)).stream()
				.sorted(Comparator.comparing(Task::getDueTime, Comparator.nullsLast(Comparator.naturalOrder()))).toList();
	}

	protected static boolean recent(Task task) {
		return !task.isFinished() && (task.getDueTime() == null || !task.getDueTime().before(new Date()));
	}

	protected static boolean overdue(Task task) {
		return !task.isFinished() && !recent(task);
	}

	/** The first size (all for null) unfinished tasks of the record. */
	public List<T> findTopUnfinishTask(BUser user, String targetId, Integer size) {
		return tasks(null, null, targetId, task -> !task.isFinished()).stream().limit(size == null ? Long.MAX_VALUE : size).toList();
	}

	/** The tasks of the owner (any for null) on the record. */
	public List<T> findRecentTask(String userId, String targetId) {
		return tasks(userId, null, targetId, TaskServiceImpl::recent);
	}

	public List<T> findOverdueTask(String userId, String targetId) {
		return tasks(userId, null, targetId, TaskServiceImpl::overdue);
	}

	public List<T> findFinishedTask(String userId, String targetId) {
		return tasks(userId, null, targetId, Task::isFinished);
	}

	public T createTask(BUser user, T task) {
		return create(user, task);
	}

	public void unfinishTask(BUser user, String taskId) {
		setFinished(taskId, false);
	}

	public void finishTask(BUser user, String taskId) {
		setFinished(taskId, true);
	}

	protected void setFinished(String taskId, boolean finished) {
		Objects.requireNonNull(getEntityById(taskId), "No task " + taskId).setFinished(finished);
	}
}
