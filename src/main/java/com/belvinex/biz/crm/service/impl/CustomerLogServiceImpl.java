/*
 * Holds the customer log entries written through logCharge when a customer changes holder, with
 * nothing added beyond BaseServiceImpl.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.CCustomerLog;
import com.belvinex.biz.crm.service.ICustomerLogService;
import org.springframework.stereotype.Service;

@Service
public class CustomerLogServiceImpl extends BaseServiceImpl<CCustomerLog> implements ICustomerLogService {
}
