/*
 * Holds the contact log entries that ContactsServiceImpl writes through logCharge, and adds
 * nothing to what BaseServiceImpl provides.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.CContactsLog;
import com.belvinex.biz.crm.service.IContactsLogService;
import org.springframework.stereotype.Service;

@Service
public class ContactsLogServiceImpl extends BaseServiceImpl<CContactsLog> implements IContactsLogService {
}
