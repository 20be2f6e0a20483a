/*
 * Facade for the report screens. For customers, contacts, communications, summary reports,
 * opportunities, sales and services it hands work to that kind's own service: the filter options
 * shown to a user, one page of matching records, or every matching record. The user and the query
 * filters are passed through unchanged on each call. It also reads a user's SMS usage count and
 * writes SMS usage logs. No state is kept beyond the injected services.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class ReportFormServiceImpl implements IReportFormService {

	@Resource
	private ICustomerService customerService;

	@Resource
	private IContactsService contactsService;

	@Resource
	private ICommunicationService communicationService;

	@Resource
	private ISummaryReportService summaryReportService;

	@Resource
	private IOpportunityService opportunityService;

	@Resource
	private ISaleService saleService;

	@Resource
	private IServiceService serviceService;

	@Resource
	private ISmsUseLogService smsUseLogService;

	public Map<String, Object> getCustomerFilter(BUser user) {
		// Each get...Filter method returns the options map built by the matching service for this
		// user, with nothing added here.
		return customerService.getReportFilter(user);
	}

	public Map<String, Object> getContactsFilter(BUser user) {
		return contactsService.getReportFilter(user);
	}

	public Map<String, Object> getCommunicationFilter(BUser user) {
		return communicationService.getReportFilter(user);
	}

	public Map<String, Object> getSummaryFilter(BUser user) {
		return summaryReportService.getReportFilter(user);
	}

	public Map<String, Object> getOpportunityFilter(BUser user) {
		return opportunityService.getReportFilter(user);
	}

	public Map<String, Object> getServiceFilter(BUser user) {
		return serviceService.getReportFilter(user);
	}

	public Map<String, Object> getSalesFilter(BUser user) {
		return saleService.getReportFilter(user);
	}

	public Pagination findCustomer(Pagination pagination, BUser user, QueryFilters queryFilters) {
		// The find... methods return one page. They pass the caller's Pagination through, so page
		// number and size come from the caller.
		return customerService.findByFilter(pagination, user, queryFilters);
	}

	public Pagination findContacts(Pagination pagination, BUser user, QueryFilters queryFilters) {
		return contactsService.findByFilter(pagination, user, queryFilters);
	}

	public Pagination findCommunication(Pagination pagination, BUser user, QueryFilters queryFilters) {
		// Communications are searched through search, with its last argument true, rather than a
		// findByFilter method like the other kinds.
		return communicationService.search(pagination, user, queryFilters, true);
	}

	public Pagination findSummary(Pagination pagination, BUser user, QueryFilters queryFilters) {
		return summaryReportService.findByFilter(pagination, user, queryFilters);
	}

	public Pagination findOpportunity(Pagination pagination, BUser user, QueryFilters queryFilters) {
		return opportunityService.findByFilter(pagination, user, queryFilters);
	}

	public Pagination findSales(Pagination pagination, BUser user, QueryFilters queryFilters) {
		return saleService.findByFilter(pagination, user, queryFilters);
	}

	public Pagination findService(Pagination pagination, BUser user, QueryFilters queryFilters) {
		return serviceService.findByFilter(pagination, user, queryFilters);
	}

	public List<?> findAllCustomer(BUser user, QueryFilters queryFilters) {
		// Customers come back as an untyped list, while the other findAll methods return typed
		// rows. Sales have no findAll method here.
		return customerService.findAllByFilter(user, queryFilters);
	}

	public List<CustomerContacts> findAllContacts(BUser user, QueryFilters queryFilters) {
		return contactsService.findAllByFilter(user, queryFilters);
	}

	public List<CommunicationVO> findAllCommunication(BUser user, QueryFilters queryFilters) {
		return communicationService.findAllByFilter(user, queryFilters);
	}

	public List<CSummaryReport> findAllSummary(BUser user, QueryFilters queryFilters) {
		return summaryReportService.findAllByFilter(user, queryFilters);
	}

	public List<COpportunity> findAllOpportunity(BUser user, QueryFilters queryFilters) {
		return opportunityService.findAllByFilter(user, queryFilters);
	}

	public List<CService> findAllService(BUser user, QueryFilters queryFilters) {
		return serviceService.findAllByFilter(user, queryFilters);
	}

	public Integer getSmsUsedCount(BUser user) {
		// Passes the user through and returns whatever count the SMS log service reports.
		return smsUseLogService.getSmsUsedCount(user);
	}

	public void saveUseLog(CSmsUseLog cSmsUseLog) {
		// A log without a create time is stamped with the current time. A time already set is
		// kept.
		cSmsUseLog.setCreateTime(Objects.requireNonNullElse(cSmsUseLog.getCreateTime(), new Date()));
		smsUseLogService.addEntity(cSmsUseLog);
	}
}
