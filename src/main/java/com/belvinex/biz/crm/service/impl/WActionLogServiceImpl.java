/*
 * Gives WActionLog records the storage and lookups of BaseServiceImpl, adding nothing of its own.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.WActionLog;
import com.belvinex.biz.crm.service.IWActionLogService;
import org.springframework.stereotype.Service;

@Service
public class WActionLogServiceImpl extends BaseServiceImpl<WActionLog> implements IWActionLogService {
}
