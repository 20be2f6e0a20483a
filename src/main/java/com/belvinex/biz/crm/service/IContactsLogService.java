/*
 * Binds IBaseService to CContactsLog and declares no methods of its own.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CContactsLog;

public interface IContactsLogService extends IBaseService<CContactsLog> {

}
