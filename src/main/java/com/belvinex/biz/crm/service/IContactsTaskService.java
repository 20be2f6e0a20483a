package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CContactsTask;

import java.util.List;

/**
 * Every task query here has a same-named counterpart in IContactsService with the same parameters.
 */
public interface IContactsTaskService extends IBaseService<CContactsTask> {
	
	List<CContactsTask> findTask(BUser user, String contactsId);

	/**
	 * 描述: 最近日程
	 * 
	 * @param user
	 * @param contactsId
	 * @return
	 */
	List<CContactsTask> findRecentTask(BUser user, String contactsId);

	/**
	 * 描述: 超期日程
	 * 
	 * @param user
	 * @param contactsId
	 * @return
	 */
	List<CContactsTask> findOverdueTask(BUser user, String contactsId);

	/**
	 * 描述: 完成日程
	 * 
	 * @param user
	 * @param contactsId
	 * @return
	 */
	List<CContactsTask> findFinishedTask(BUser user, String contactsId);

	CContactsTask createTask(BUser user, CContactsTask contactsTask);

	/**
	 * Takes a chanceId, not a contacts id, plus a boxed Integer count that may be passed as null.
	 */
	List<CContactsTask> findTopUnfinishTask(BUser user, String chanceId, Integer num);

	/**
	 * finishTask and unfinishTask each take one task id and return nothing.
	 */
	void unfinishTask(BUser user, String cContactsTaskId);

	void finishTask(BUser user, String cContactsTaskId);

}
