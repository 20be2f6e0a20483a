/*
 * Declares the lookups and state changes for COpportunityTask rows.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.COpportunityTask;

import java.util.List;

public interface IOpportunityTaskService extends IBaseService<COpportunityTask> {

    /**
     * Takes the tenant id separately from the user, plus a size that sets how many tasks are asked
     * for.
     */
    List<COpportunityTask> findTopUnfinishTask(BUser user, String tenantId, Integer size);

    /**
     * This and the next two methods share one shape, taking a user id and an opportunity id. They
     * split the tasks into recent, overdue and finished.
     */
    List<COpportunityTask> findRecentTask(String userId, String opportunityId);

    List<COpportunityTask> findOverdueTask(String userId, String opportunityId);

    List<COpportunityTask> findFinishedTask(String userId, String opportunityId);

    /**
     * Returns the created task.
     */
    COpportunityTask createTask(BUser user, COpportunityTask task);

    void unfinishTask(BUser user, String taskId);

    void finishTask(BUser user, String taskId);

}
