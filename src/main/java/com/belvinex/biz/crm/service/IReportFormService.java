/*
 * Declares the CRM report service. Seven reports each get a filter-options method returning a map
 * for the user and a find method returning one Pagination page under QueryFilters. Six of them
 * also get a findAll method for export. Short-message usage is counted and logged here as well.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.CommunicationVO;
import com.belvinex.biz.crm.model.CustomerContacts;
import com.belvinex.biz.crm.model.QueryFilters;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.COpportunity;
import com.belvinex.biz.crm.pojo.CService;
import com.belvinex.biz.crm.pojo.CSmsUseLog;
import com.belvinex.biz.crm.pojo.CSummaryReport;

import java.util.List;
import java.util.Map;

/**
 * Does not extend IBaseService. findAllCustomer returns List<?> while the other export methods
 * return typed lists, so its callers must cast the elements or treat them as Object. Sales has
 * filter and page methods but no export method. getSmsUsedCount returns a boxed Integer, so
 * callers should guard against null unless the implementation rules it out.
 */
public interface IReportFormService {

    /**
     * 获取客户报表筛选项
     */
    Map<String, Object> getCustomerFilter(BUser user);

    /**
     * 获取联系人报表筛选项
     */
    Map<String, Object> getContactsFilter(BUser user);

    /**
     * 获取沟通记录报表筛选项
     */
    Map<String, Object> getCommunicationFilter(BUser user);

    /**
     * 获取跟进记录报表筛选项
     */
    Map<String, Object> getSummaryFilter(BUser user);

    /**
     * 获取销售机会报表筛选项
     */
    Map<String, Object> getOpportunityFilter(BUser user);

    /**
     * 获取客户拜访报表筛选项
     */
    Map<String, Object> getServiceFilter(BUser user);

    /**
     * 获取销售统计报表筛选项
     */
    Map<String, Object> getSalesFilter(BUser user);

    /**
     * 客户列表
     */
    Pagination findCustomer(Pagination pagination, BUser user, QueryFilters queryFilters);

    /**
     * 联系人
     */
    Pagination findContacts(Pagination pagination, BUser user, QueryFilters queryFilters);

    /**
     * 沟通记录
     */
    Pagination findCommunication(Pagination pagination, BUser user, QueryFilters queryFilters);

    /**
     * 跟进记录
     */
    Pagination findSummary(Pagination pagination, BUser user, QueryFilters queryFilters);

    /**
     * 销售机会
     */
    Pagination findOpportunity(Pagination pagination, BUser user, QueryFilters queryFilters);

    /**
     * 销售统计
     */
    Pagination findSales(Pagination pagination, BUser user, QueryFilters queryFilters);

    /**
     * 客户拜访
     */
    Pagination findService(Pagination pagination, BUser user, QueryFilters queryFilters);

    /**
     * 导出客户
     */
    List<?> findAllCustomer(BUser user, QueryFilters queryFilters);

    /**
     * 导出联系人
     */
    List<CustomerContacts> findAllContacts(BUser user, QueryFilters queryFilters);

    /**
     * 导出沟通记录
     */
    List<CommunicationVO> findAllCommunication(BUser user, QueryFilters queryFilters);

    /**
     * 导出跟进记录
     */
    List<CSummaryReport> findAllSummary(BUser user, QueryFilters queryFilters);

    /**
     * 导出销售机会
     */
    List<COpportunity> findAllOpportunity(BUser user, QueryFilters queryFilters);

    /**
     * 导出客户拜访
     */
    List<CService> findAllService(BUser user, QueryFilters queryFilters);

    /**
     * 获取短信已使用数量
     */
    Integer getSmsUsedCount(BUser user);

    /**
     * 插入此次查询操作
     */
    void saveUseLog(CSmsUseLog cSmsUseLog);
}
