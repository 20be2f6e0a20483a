/*
 * Declares the sales-opportunity service over COpportunity rows. Every method except
 * findByCustomer takes the acting BUser. Reads run by customer, contacts, id or name, and paged
 * and full-list queries come in pairs driven by QueryFilters or a parameter map. Writes cover
 * create, update, delete, change of owner, sharing with employees and task state. create, delete,
 * owner change and the two share methods declare ServiceException.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.QueryFilters;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.COpportunity;

import java.util.List;
import java.util.Map;

public interface IOpportunityService extends IBaseService<COpportunity> {

    /**
     * The only lookup here without a BUser argument.
     */
    List<COpportunity> findByCustomer(String customerId);

    COpportunity createOpportunity(BUser user, COpportunity opportunity) throws ServiceException;

    List<COpportunity> findByContacts(BUser user, String contactsId);

    COpportunity updateOpportunity(BUser user, COpportunity opportunity);

    Pagination find(Pagination pagination, BUser user, QueryFilters queryFilters);

    /**
     * Returns a list of integers for the user and customer. The meaning of each position is fixed
     * by the implementation.
     */
    List<Integer> findTabNum(BUser user, String customerId);

    COpportunity getByUserAndId(BUser user, String id);

    void deleteOpportunity(BUser user, String[] ids) throws ServiceException;

    Pagination findAllOpportunityByName(BUser user, Pagination pagination, String name);

    /**
     * Takes the new owner as an id. changeChargebyCustomer takes it as a BUser instead and
     * declares no checked exception.
     */
    void changeCharge(BUser user, String chargeId, String[] opportunityIds) throws ServiceException;

    /**
     * The opportunity ids and the employee ids are passed as two separate arrays.
     * deleteShareEmployee uses the same shape.
     */
    void addShareEmployee(BUser user, String[] ids, String[] employeeIds) throws ServiceException;

    void deleteShareEmployee(BUser user, String[] ids, String[] employeeIds) throws ServiceException;

    /**
     * Task state is changed by task id alone. finishTask is the opposite call.
     */
    void unfinishTask(BUser user, String taskId);

    void finishTask(BUser user, String taskId);

    void changeChargebyCustomer(BUser user, BUser targetUser, String[] opportunityIds);

    /**
     * 是否拥有该销售机会
     */
    boolean haveRight(BUser user, String id);

    /**
     * Pages the matches for a loose parameter map. findAllByFilter returns every match for the
     * same map.
     */
    Pagination findByFilter(Pagination page, BUser user, Map<String, Object> params);

    List<COpportunity> findAllByFilter(BUser user, Map<String, Object> params);

    /**
     * Returns filter values for the user as a string-keyed map.
     */
    Map<String, Object> getReportFilter(BUser user);

    /**
     * Customer-scoped counterpart of findByFilter. The list version follows it.
     */
    Pagination findByCustomerFilter(Pagination page, BUser user, Map<String, Object> params);

    List<COpportunity> findAllByCustomerFilter(BUser user, Map<String, Object> params);
}
