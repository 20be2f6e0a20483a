package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.*;
import java.util.stream.Collectors;

@Service
public class CustomerServiceImpl extends ChargedServiceImpl<CCustomer> implements ICustomerService {

	@Resource
	private ICustomerShareService customerShareService;

	@Resource
	private ICustomerTaskService customerTaskService;

	@Resource
	private ICustomerTagService customerTagService;

	@Resource
	private ICustomerLogService customerLogService;

	@Resource
	private IRegionService regionService;

	private List<CCustomer> visibleMatching(BUser user, Map<String, ?> filter) {
		return find(customer -> matches(customer, filter) && haveRight(user, customer, customerShareService));
	}

	@Override
	public Pagination findMyChargeCustomer(BUser employee, Pagination pagination) {
		return page(pagination, find(customer -> employee.getId().equals(customer.getChargeId())));
	}

	@Override
	public CCustomer createCustomer(BUser loginUser, CCustomer customer) throws ServiceException {
		checkName(loginUser, customer);
		customer.setCompanyId(loginUser.getCompanyId());
		customer.setCreateUserId(loginUser.getId());
		customer.setChargeId(customer.getChargeId() == null ? loginUser.getId() : customer.getChargeId());
		customer.setCreateTime(new Date());
		addEntity(customer);
		return customer;
	}

	private void checkName(BUser user, CCustomer customer) throws ServiceException {
		if (customer.getName() == null || customer.getName().isBlank()) {
			throw new ServiceException("The customer has no name");
		}
		CCustomer same = getByCustomerName(customer.getName(), user.getCompanyId());
		if (same != null && !same.getId().equals(customer.getId())) {
			throw new ServiceException("The company already has a customer named " + customer.getName());
		}
	}

	@Override
	public Pagination find(Pagination pagination, BUser user, QueryFilters filters) {
		return page(pagination, visibleMatching(user, filters));
	}

	@Override
	public Pagination search(Pagination pagination, BUser user, QueryFilters filters, boolean needToTotal) {
		find(pagination, user, filters);
		if (!needToTotal) {
			pagination.setTotalCount(0);
		}
		return pagination;
	}

	@Override
	public Pagination findAllCustomerByName(BUser user, Pagination pagination, String name) {
		return page(pagination, visibleMatching(user, Collections.singletonMap("keyword", name)));
	}

	@Override
	public void changeCharge(BUser user, String employeeId, String[] customerIds) throws ServiceException {
		BUser employee = userService.getById(employeeId);
		if (employee == null || !employee.getCompanyId().equals(user.getCompanyId())) {
			throw new ServiceException("The new charge is not an employee of the company");
		}
		for (String id : customerIds) {
			CCustomer customer = getEntityById(id);
			if (haveRight(user, customer, customerShareService)) {
				log(customerLogService, new CCustomerLog(), id, user, "Charge moved from " + customer.getChargeId() + " to " + employeeId);
				customer.setChargeId(employeeId);
			}
		}
	}

	@Override
	public void deleteCustomer(BUser employee, String[] customerIds) throws ServiceException {
		for (String id : customerIds) {
			checkRight(employee, id);
		}
		Arrays.stream(customerIds).forEach(this::deleteById);
	}

	private void checkRight(BUser user, String customerId) throws ServiceException {
		if (!haveRight(user, customerId)) {
			throw new ServiceException("No right on customer " + customerId);
		}
	}

	@Override
	public List<CCustomerTask> findTask(BUser user, String customerId) {
		return customerTaskService.findTask(user, customerId);
	}

	@Override
	public CCustomerTask createTask(BUser user, CCustomerTask task) {
		return customerTaskService.createTask(user, task);
	}

	@Override
	public Pagination findShareEmployee(String customerId, Pagination pagination, String[] employeeNo) {
		return customerShareService.findShareEmployee(pagination, customerId, employeeNo);
	}

	@Override
	public List<CCustomerShare> findCustomerShareEmployee(String customerId) {
		return customerShareService.findCustomerShareEmployee(customerId);
	}

	@Override
	public void deleteShareEmployee(BUser user, String[] customerId, String[] employeeIds) throws ServiceException {
		for (String id : customerId) {
			checkRight(user, id);
		}
		customerShareService.deleteShareEmployee(user, customerId, employeeIds);
	}

	@Override
	public void addShareEmployee(BUser user, String[] customerId, String[] employeeId) throws ServiceException {
		for (String id : customerId) {
			checkRight(user, id);
		}
		customerShareService.addShareEmployee(user, customerId, employeeId);
	}

	@Override
	public List<String> findCustomerType(String compId) {
		return find(customer -> customer.getCompanyId().equals(compId) && customer.getType() != null).stream().map(CCustomer::getType).distinct().toList();
	}

	@Override
	public void deleteTask(BUser user, String taskId) {
		customerTaskService.deleteTaskById(user, taskId);
	}

	@Override
	public CCustomer getByUserAndId(BUser user, String customerId) {
		return haveRight(user, customerId) ? getEntityById(customerId) : null;
	}

	@Override
	public void updateShareEmployee(BUser user, String[] beforeIds, String[] employeeIds) {
		customerShareService.updateShareEmployee(user, beforeIds, employeeIds);
	}

	@Override
	public List<CCustomerTask> findTopUnfinishTask(BUser user, String string, Integer number) {
		return customerTaskService.findTopUnfinishTask(user, string, number);
	}

	@Override
	public boolean haveRight(BUser user, String customerId) {
		return haveRight(user, getEntityById(customerId), customerShareService);
	}

	/** Counts per tab: tasks, shares. */
	@Override
	public List<Integer> findTabNum(BUser user, String customerId) {
		return List.of(findTask(user, customerId).size(), findCustomerShareEmployee(customerId).size());
	}

	@Override
	public void unfinishTask(BUser user, String taskId) {
		customerTaskService.unfinishTask(user, taskId);
	}

	@Override
	public void finishTask(BUser user, String taskId) {
		customerTaskService.finishTask(user, taskId);
	}

	@Override
	public CCustomer updateCustomer(BUser user, CCustomer customer) throws ServiceException {
		checkRight(user, customer.getId());
		if (customer.getName() != null) {
			checkName(user, customer);
		}
		updateEntitySelective(customer);
		return getEntityById(customer.getId());
	}

	@Override
	public CCustomer getByService(String serviceId) {
		throw new UnsupportedOperationException("group 7");
	}

	@Override
	public boolean isExistCustomer(String name, BUser user) {
		return getByCustomerName(name, user.getCompanyId()) != null;
	}

	@Override
	public CCustomer getByCustomerName(String name, String cId) {
		return get(customer -> customer.getCompanyId().equals(cId) && customer.getName().equals(name));
	}

	@Override
	public List<CCustomer> findAllCustomer(BUser loginUser) {
		return visible(loginUser, customerShareService);
	}

	@Override
	public CCustomer importOneCustomer(BUser loginUser, CCustomer customer) throws ServiceException {
		return createCustomer(loginUser, customer);
	}

	/** addressInfoMode 1 takes the province and city from the address; any other keeps them as given. */
	@Override
	public void importCustomer(BUser user, List<CCustomer> customers, int addressInfoMode) {
		for (CCustomer customer : customers) {
			if (addressInfoMode == 1 && customer.getAddress() != null) {
				customer.setCity(regionService.getRegionByAddress(customer.getAddress(), customer.getAddress()));
				customer.setProvince(customer.getCity() == null ? null : regionService.getEntityById(customer.getCity()).getPid());
			}
			try {
				createCustomer(user, customer);
			} catch (ServiceException skipped) {
				// no name, or one that the company has already
			}
		}
	}

	@Override
	public Pagination findByFilter(Pagination pagination, BUser user, Map<String, Object> filter) {
		return page(pagination, visibleMatching(user, filter));
	}

	@Override
	public List<CustomerReport> findAllByFilter(BUser user, Map<String, Object> filter) {
		return visibleMatching(user, filter).stream().map(customer -> {
			CustomerReport report = new CustomerReport();
			BeanUtils.copyProperties(customer, report);
			BUser charge = userService.getById(customer.getChargeId());
			report.setChargeName(charge == null ? null : charge.getName());
			return report;
		}).toList();
	}

	@Override
	public List<CustomerReport> findAllByFilter(BUser user, QueryFilters filters) {
		return findAllByFilter(user, (Map<String, Object>) filters);
	}

	@Override
	public List<CustomerReport> findCustomerContactsByFilter(BUser user, QueryFilters filters) {
		return findAllByFilter(user, filters);
	}

	@Override
	public Map<String, Object> getReportFilter(BUser user) {
		List<CCustomer> customers = visible(user, customerShareService);
		Map<String, Object> options = new HashMap<>();
		options.put("employees", userService.findAll(user));
		for (String field : List.of("type", "province", "city")) {
			options.put(field, customers.stream().map(customer -> property(customer, field)).filter(Objects::nonNull).distinct().toList());
		}
		return options;
	}

	@Override
	public Pagination findCustomerForWechat(BUser user, Pagination pagination, String key) {
		return findAllCustomerByName(user, pagination, key);
	}

	@Override
	public boolean haveCreate(BUser user) {
		return user.getCompanyId() != null && Integer.valueOf(1).equals(user.getStatus());
	}

	@Override
	public Pagination findCustomerByName(Pagination pagination, BUser user, String name, boolean canViewPublic) {
		return page(pagination, find(customer -> matches(customer, Collections.singletonMap("keyword", name))
				&& (haveRight(user, customer, customerShareService) || canViewPublic && customer.getChargeId() == null && customer.getCompanyId().equals(user.getCompanyId()))));
	}

	/** The company's customers grouped by a repeated name, or by the repeated value of the field customerType names. */
	@Override
	public Map<String, List<CCustomer>> findRepeatCustomer(BUser user, String customerType) {
		String field = customerType == null || customerType.isBlank() ? "name" : customerType;
		return find(customer -> customer.getCompanyId().equals(user.getCompanyId()) && property(customer, field) != null).stream()
				.collect(Collectors.groupingBy(customer -> property(customer, field).toString(), LinkedHashMap::new, Collectors.toList()))
				.entrySet().stream().filter(group -> group.getValue().size() > 1)
				.collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> a, LinkedHashMap::new));
	}

	@Override
	public void mergerCustomer(BUser user, CustomerRepetitionVO customer) {
		String keep = customer.getKeepId();
		for (String id : customer.getMergeIds()) {
			findTask(user, id).forEach(task -> task.setTargetId(keep));
			String[] sharedWith = findCustomerShareEmployee(id).stream().map(CCustomerShare::getUserId).toArray(String[]::new);
			customerShareService.addShareEmployee(user, new String[] {keep}, sharedWith);
			for (String tag : customerTagService.findCustomerTag(id)) {
				CCustomerTag moved = new CCustomerTag();
				moved.setTargetId(keep);
				moved.setName(tag);
				try {
					customerTagService.addCustomerTag(user, moved);
				} catch (AppleException duplicate) {
					// the kept customer has the tag already
				}
				customerTagService.deleteCustomerTag(id, tag);
			}
			customerShareService.deleteShareEmployee(user, new String[] {id}, sharedWith);
			deleteById(id);
		}
	}
}
