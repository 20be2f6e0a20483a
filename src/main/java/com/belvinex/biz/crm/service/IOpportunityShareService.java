/*
 * Declares how opportunity sharing is stored as COpportunityShare rows: paging shared employees
 * for a set of ids within one tenant, and adding or deleting shares in batches.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.COpportunityShare;

public interface IOpportunityShareService extends IBaseService<COpportunityShare> {

    Pagination findShareEmployee(String tenantId, Pagination page, String[] ids);

    /**
     * The second array is called params here, while IOpportunityService names it employeeIds.
     */
    void addShareEmployee(BUser user, String[] ids, String[] params);

    void deleteShareEmployee(BUser user, String[] ids, String[] params);

}
