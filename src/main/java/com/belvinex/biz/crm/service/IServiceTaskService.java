package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CServiceTask;

import java.util.List;

/**
 * Every finder takes the user id before the service id. changeTaskStatus takes a primitive
 * boolean, while findTopRecentTask's limit is a boxed Integer that accepts null.
 */
public interface IServiceTaskService extends IBaseService<CServiceTask> {
	/**
	 * @Title: findRecentTask
	 * @Description: 根据售后服务和当前登陆人查询售后最近任务 
	 * @param userId 只要当前用户创建的任务和指定给当前用户的任务
	 * @return List<CServiceTask>
	 */
	List<CServiceTask> findRecentTask(String userId, String id);

	/**
	 * @Title: findOverdueTask
	 * @Description: 根据售后服务和当前登陆人查询售后过期任务
	 */
	List<CServiceTask> findOverdueTask(String userId, String id);

	/**
	 * @Title: findFinishedTask
	 * @Description: 根据售后服务和当前登陆人查询售后已完成任务
	 */
	List<CServiceTask> findFinishedTask(String userId, String id);

	/**
	 * 找出售后服务即时任务前limit条
	 * @param userId  当前用户
	 * @param id 售后服务id  
	 * @param limit 目标条数
	 */
	List<CServiceTask> findTopRecentTask(String userId, String id, Integer limit);

	/**
	 * @Title: changeTaskStatus
	 * @Description: 更改任务完成状态
	 */
	void changeTaskStatus(String id,boolean finished);

}
