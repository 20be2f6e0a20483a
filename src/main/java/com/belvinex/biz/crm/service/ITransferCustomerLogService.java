/*
 * Declares customer-transfer log checks for a user over IBaseService<CTransferCustomerLog>.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.ResourceCustomerVO;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CTransferCustomerLog;

import java.util.Map;

public interface ITransferCustomerLogService extends IBaseService<CTransferCustomerLog>{

    Map<String, Object> isExistTransferLog(BUser user, ResourceCustomerVO resourceCustomer);

    /**
     * Returns a plain int count for the current day.
     */
    int getTodayTransferCount(BUser user);

}
