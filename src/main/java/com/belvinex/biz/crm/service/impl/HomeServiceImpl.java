/*
 * Builds home page data from other services' lists, assembled in memory. findTotalCount counts
 * each module's records over a date range, summed across the admins that findCompanyAdminByName
 * returns for a null name. findTodayTask merges recent and overdue tasks from four task services
 * and keeps the user's tasks due today. findOperateLog gathers a company's log entries from every
 * injected log service and keeps the 20 newest.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.time.LocalDate;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Stream;

@Service
public class HomeServiceImpl implements IHomeService {

	@Resource
	private IUserService userService;

	@Resource
	private ICustomerService customerService;

	@Resource
	private IContactsService contactsService;

	@Resource
	private ICommunicationService communicationService;

	@Resource
	private IOpportunityService opportunityService;

	@Resource
	private ISaleService saleService;

	@Resource
	private IServiceService serviceService;

	@Resource
	private ICustomerTaskService customerTaskService;

	@Resource
	private IContactsTaskService contactsTaskService;

	@Resource
	private IOpportunityTaskService opportunityTaskService;

	@Resource
	private IServiceTaskService serviceTaskService;

	/** The customer, contacts, opportunity and service logs: no interface lists them. */
	@Resource
	private List<BaseServiceImpl<? extends RecordLog>> logServices;

	/** The records of every company created in the range, per module. */
	public List<TotalCount> findTotalCount(String startTime, String endTime) {
		// Each module's findAllByFilter receives this same map, with the range under the keys
		// startDate and endDate.
		Map<String, Object> range = new HashMap<>();
		range.put("startDate", startTime);
		range.put("endDate", endTime);
		// LinkedHashMap keeps the six modules in insertion order, so the result lists customer
		// first and service last.
		Map<String, Function<BUser, List<?>>> modules = new LinkedHashMap<>();
		modules.put("customer", admin -> customerService.findAllByFilter(admin, range));
		modules.put("contacts", admin -> contactsService.findAllByFilter(admin, range));
		modules.put("communication", admin -> communicationService.findAllByFilter(admin, range));
		modules.put("opportunity", admin -> opportunityService.findAllByFilter(admin, range));
		modules.put("sale", admin -> saleService.findAllByFilter(admin, range));
		modules.put("service", admin -> serviceService.findAllByFilter(admin, range));
		// Each module is queried once per admin. With 3 admins and 6 modules that is 18 calls, and
		// each module's count is the sum of its 3 list sizes.
		List<BUser> admins = userService.findCompanyAdminByName(null);
		return modules.entrySet().stream().map(module -> new TotalCount(module.getKey(),
				admins.stream().mapToLong(admin -> module.getValue().apply(admin).size()).sum())).toList();
	}

	/** The user's unfinished tasks on customers, contacts, opportunities and services due today (once, though one fell due between the reads). */
	public Pagination findTodayTask(Pagination pagination, String userId) {
		// The company id feeds only the customer task queries; the other services get the user or
		// its id, with null as the second argument.
		BUser user = userService.getById(userId);
		// distinct uses the tasks' equals, so a task returned by both the recent and the overdue
		// query appears once. The filter then keeps only this user's tasks whose due day is today,
		// and tasks with no due time are dropped.
		return BaseServiceImpl.page(pagination, Stream.of(customerTaskService.findRecentTask(userId, user.getCompanyId()), customerTaskService.findOverdueTask(userId, user.getCompanyId()),
				contactsTaskService.findRecentTask(user, null), contactsTaskService.findOverdueTask(user, null), opportunityTaskService.findRecentTask(userId, null),
				opportunityTaskService.findOverdueTask(userId, null), serviceTaskService.findRecentTask(userId, null), serviceTaskService.findOverdueTask(userId, null))
				.flatMap(List::stream).distinct().filter(task -> userId.equals(task.getUserId()) && task.getDueTime() != null
						&& UserServiceImpl.day(task.getDueTime()).equals(LocalDate.now())).toList());
	}

	public List<OperateLog> findOperateLog(String companyId) {
		// Each log's user is loaded to read its company. A log whose user is missing maps to null
		// and never matches.
		return logServices.stream().flatMap(logs -> logs.find(log -> companyId.equals(Optional.ofNullable(userService.getById(log.getUserId())).map(BUser::getCompanyId).orElse(null))).stream().map(log -> {
			OperateLog row = new OperateLog();
			BeanUtils.copyProperties(log, row);
			// The module is the log class's simple name with "Log" removed, so COpportunityLog
			// becomes COpportunity.
			row.setModule(log.getClass().getSimpleName().replace("Log", ""));
			return row;
		})).sorted(Comparator.comparing(RecordLog::getCreateTime).reversed()).limit(20).toList();
	}
}
