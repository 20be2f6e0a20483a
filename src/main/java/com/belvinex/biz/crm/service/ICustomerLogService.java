/*
 * Binds IBaseService to CCustomerLog and declares no methods of its own.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CCustomerLog;

public interface ICustomerLogService extends IBaseService<CCustomerLog> {

}
