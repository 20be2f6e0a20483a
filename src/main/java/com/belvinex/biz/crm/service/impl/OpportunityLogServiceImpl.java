/*
 * Exposes the base store's operations for opportunity log records, with an empty class body.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.COpportunityLog;
import com.belvinex.biz.crm.service.IOpportunityLogService;
import org.springframework.stereotype.Service;

@Service
public class OpportunityLogServiceImpl extends BaseServiceImpl<COpportunityLog> implements IOpportunityLogService {
}
