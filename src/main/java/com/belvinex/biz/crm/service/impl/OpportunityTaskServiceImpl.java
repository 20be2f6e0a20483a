/*
 * Opportunity tasks, with all behaviour taken from the generic task service typed to
 * COpportunityTask.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

@Service
public class OpportunityTaskServiceImpl extends TaskServiceImpl<COpportunityTask> implements IOpportunityTaskService {
}
