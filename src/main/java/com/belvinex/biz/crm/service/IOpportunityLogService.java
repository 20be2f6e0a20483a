/*
 * Exposes only the inherited IBaseService operations for COpportunityLog and declares nothing
 * more.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.COpportunityLog;

public interface IOpportunityLogService extends IBaseService<COpportunityLog> {

}
