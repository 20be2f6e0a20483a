/*
 * Adds nothing to the generic IBaseService operations for CServiceLog records.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CServiceLog;

public interface IServiceLogService extends IBaseService<CServiceLog> {
}
