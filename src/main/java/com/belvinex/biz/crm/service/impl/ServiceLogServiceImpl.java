/*
 * Stores service log entries, using only the generic operations inherited from BaseServiceImpl.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.CServiceLog;
import com.belvinex.biz.crm.service.IServiceLogService;
import org.springframework.stereotype.Service;

@Service
public class ServiceLogServiceImpl extends BaseServiceImpl<CServiceLog> implements IServiceLogService {
}
