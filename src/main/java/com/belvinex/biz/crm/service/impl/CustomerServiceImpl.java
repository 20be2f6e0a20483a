/*
 * Manages a company's customers: creation and edits with a per-company unique name, paged lookups
 * narrowed by inherited visibility rules, sharing, tags, tasks, imports and merges. Changing a
 * customer's charge holder cascades to its contacts, opportunities, sales orders and services
 * through their own services. Merging customers also moves its communications.
 */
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

	{
		// Instance initializer, run for each new instance after the superclass constructor, which
		// sets the inherited reportFields to type, province and city.
		reportFields = new String[] {"type", "province", "city"};
	}

	IBaseService<?> shares() {
		return customerShareService;
	}

	public Pagination findMyChargeCustomer(BUser employee, Pagination pagination) {
		// Returns only customers charged to this employee, with no company or share check.
		return page(pagination, find(customer -> employee.getId().equals(customer.getChargeId())));
	}

	public CCustomer createCustomer(BUser loginUser, CCustomer customer) throws ServiceException {
		// Name checks come first, so a rejected customer gets no company, creator, charge or time
		// set.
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
		// The lookup excludes the customer itself. Renaming customer c1 from Acme to Acme passes,
		// but a new customer named Acme has no id yet, so it fails when the company already has
		// one.
		CCustomer same = getByCustomerName(customer.getName(), user.getCompanyId());
		if (same != null && !same.getId().equals(customer.getId())) {
			throw new ServiceException("The company already has a customer named " + customer.getName());
		}
	}

	public Pagination search(Pagination pagination, BUser user, QueryFilters filters, boolean needToTotal) {
		// Returns the pagination passed in after find, with its total count set to 0 when
		// needToTotal is false.
		find(pagination, user, filters);
		if (!needToTotal) {
			pagination.setTotalCount(0);
		}
		return pagination;
	}

	public Pagination findAllCustomerByName(BUser user, Pagination pagination, String name) {
		return page(pagination, visible(user, Collections.singletonMap("keyword", name)));
	}

	public void changeCharge(BUser user, String employeeId, String[] customerIds) throws ServiceException {
		// The new holder is resolved before rights are checked. If either check fails, no customer
		// is changed.
		BUser employee = employee(user, employeeId);
		checkRight(user, customerIds);
		for (String id : customerIds) {
			CCustomer customer = getEntityById(id);
			// Logged before the change, so logCharge sees the previous holder.
			logCharge(customerLogService, new CCustomerLog(), user, customer, employeeId);
			customer.setChargeId(employeeId);
			// Contacts and opportunities are selected by their own ids, while sales and services
			// receive the customer id.
			contactsService.changeChargebyCustomer(user, employee, contactsService.findByCustomer(id).stream().map(CContacts::getId).toArray(String[]::new));
			opportunityService.changeChargebyCustomer(user, employee, opportunityService.findByCustomer(id).stream().map(COpportunity::getId).toArray(String[]::new));
			saleService.changeChargebyCustomer(user, employee, new String[] {id});
			serviceService.changeChargebyCustomer(user, employee, new String[] {id});
		}
	}

	public void deleteCustomer(BUser employee, String[] customerIds) throws ServiceException {
		delete(employee, customerIds);
	}

	public List<CCustomerTask> findTask(BUser user, String customerId) {
		return customerTaskService.findTask(user, customerId);
	}

	public CCustomerTask createTask(BUser user, CCustomerTask task) {
		return customerTaskService.createTask(user, task);
	}

	public Pagination findShareEmployee(String customerId, Pagination pagination, String[] employeeNo) {
		return customerShareService.findShareEmployee(pagination, customerId, employeeNo);
	}

	public List<CCustomerShare> findCustomerShareEmployee(String customerId) {
		return customerShareService.findCustomerShareEmployee(customerId);
	}

	public void deleteShareEmployee(BUser user, String[] customerId, String[] employeeIds) throws ServiceException {
		checkRight(user, customerId);
		customerShareService.deleteShareEmployee(user, customerId, employeeIds);
	}

	public void addShareEmployee(BUser user, String[] customerId, String[] employeeId) throws ServiceException {
		checkRight(user, customerId);
		customerShareService.addShareEmployee(user, customerId, employeeId);
	}

	public List<String> findCustomerType(String compId) {
		// Returns the distinct non-null types among the given company's customers, in first-seen
		// order.
		return find(customer -> customer.getCompanyId().equals(compId) && customer.getType() != null).stream().map(CCustomer::getType).distinct().toList();
	}

	public void deleteTask(BUser user, String taskId) {
		customerTaskService.deleteTaskById(user, taskId);
	}

	public CCustomer getByUserAndId(BUser user, String customerId) {
		// Returns null rather than throwing when the user has no right on the customer.
		return haveRight(user, customerId) ? getEntityById(customerId) : null;
	}

	public void updateShareEmployee(BUser user, String[] beforeIds, String[] employeeIds) {
		// Customer ids the user has no right on are dropped before the share update.
		customerShareService.updateShareEmployee(user, Arrays.stream(beforeIds).filter(id -> haveRight(user, id)).toArray(String[]::new), employeeIds);
	}

	public List<CCustomerTask> findTopUnfinishTask(BUser user, String string, Integer number) {
		return customerTaskService.findTopUnfinishTask(user, string, number);
	}

	/** Counts per tab: tasks, shares, contacts, communications, opportunities, sales orders, services. */
	public List<Integer> findTabNum(BUser user, String customerId) {
		// An immutable list of seven counts in the tab order above. Only the communications lookup
		// is given the user.
		return List.of(findTask(user, customerId).size(), findCustomerShareEmployee(customerId).size(), contactsService.findByCustomer(customerId).size(),
				communicationService.findByCustomer(user, customerId).size(), opportunityService.findByCustomer(customerId).size(),
				saleService.findByCustomer(customerId).size(), serviceService.findByCustomer(customerId).size());
	}

	public void unfinishTask(BUser user, String taskId) {
		customerTaskService.unfinishTask(user, taskId);
	}

	public void finishTask(BUser user, String taskId) {
		customerTaskService.finishTask(user, taskId);
	}

	public CCustomer updateCustomer(BUser user, CCustomer customer) throws ServiceException {
		checkRight(user, customer.getId());
		// A null name skips the name check, so an update that leaves the name out is not rejected
		// for it.
		if (customer.getName() != null) {
			checkName(user, customer);
		}
		updateEntitySelective(customer);
		return getEntityById(customer.getId());
	}

	public CCustomer getByService(String serviceId) {
		return Optional.ofNullable(serviceService.getEntityById(serviceId)).map(service -> getEntityById(service.getCustomerId())).orElse(null);
	}

	public boolean isExistCustomer(String name, BUser user) {
		return getByCustomerName(name, user.getCompanyId()) != null;
	}

	public CCustomer getByCustomerName(String name, String cId) {
		// Returns the first customer of the company with exactly this name, comparing
		// case-sensitively.
		return get(customer -> customer.getCompanyId().equals(cId) && customer.getName().equals(name));
	}

	public List<CCustomer> findAllCustomer(BUser loginUser) {
		return visible(loginUser, Map.of());
	}

	public CCustomer importOneCustomer(BUser loginUser, CCustomer customer) throws ServiceException {
		return createCustomer(loginUser, customer);
	}

	/** addressInfoMode 1 takes the province and city from the address; any other keeps them as given. */
	public void importCustomer(BUser user, List<CCustomer> customers, int addressInfoMode) {
		for (CCustomer customer : customers) {
			// Mode 1 with an address sets the city to the region found for that address and the
			// province to that region's pid. A null city clears the province. Any other mode, or a
			// null address, keeps both fields.
			if (addressInfoMode == 1 && customer.getAddress() != null) {
				customer.setCity(regionService.getRegionByAddress(customer.getAddress(), customer.getAddress()));
				customer.setProvince(customer.getCity() == null ? null : regionService.getEntityById(customer.getCity()).getPid());
			}
			try {
				// Each customer is created on its own, so a rejected one is skipped and the rest
				// still go in.
				createCustomer(user, customer);
			} catch (ServiceException skipped) {
				// no name, or one that the company has already
			}
		}
	}

	public List<CustomerReport> findAllByFilter(BUser user, Map<String, Object> filter) {
		return visible(user, filter).stream().map(customer -> {
			CustomerReport report = new CustomerReport();
			BeanUtils.copyProperties(customer, report);
			// The charge holder's name is looked up per row and stays null when no user has that
			// id.
			BUser charge = userService.getById(customer.getChargeId());
			report.setChargeName(charge == null ? null : charge.getName());
			return report;
		}).toList();
	}

	public List<CustomerReport> findAllByFilter(BUser user, QueryFilters filters) {
		// Reuses the map overload through a cast, which throws if the filters object is not a Map
		// at run time.
		return findAllByFilter(user, (Map<String, Object>) filters);
	}

	public List<CustomerReport> findCustomerContactsByFilter(BUser user, QueryFilters filters) {
		return findAllByFilter(user, filters);
	}

	public Pagination findCustomerForWechat(BUser user, Pagination pagination, String key) {
		return findAllCustomerByName(user, pagination, key);
	}

	public boolean haveCreate(BUser user) {
		// Integer.valueOf(1).equals tolerates a null status, so a null status or company gives
		// false.
		return user.getCompanyId() != null && Integer.valueOf(1).equals(user.getStatus());
	}

	public Pagination findCustomerByName(Pagination pagination, BUser user, String name, boolean canViewPublic) {
		// A customer must match the keyword and be either one the user has rights on, shares
		// included, or, when canViewPublic is set, an uncharged customer of the user's company.
		return page(pagination, find(customer -> matches(customer, Collections.singletonMap("keyword", name))
				&& (haveRight(user, customer, customerShareService) || canViewPublic && customer.getChargeId() == null && customer.getCompanyId().equals(user.getCompanyId()))));
	}

	public Map<String, List<CCustomer>> findRepeatCustomer(BUser user, String customerType) {
		// Searches the whole company with no per-user rights filter, unlike the contacts version.
		return repeated(find(customer -> customer.getCompanyId().equals(user.getCompanyId())), customerType);
	}

	public void mergerCustomer(BUser user, CustomerRepetitionVO customer) {
		String keep = customer.getKeepId();
		for (String id : customer.getMergeIds()) {
			// Both ids are checked on each pass, and the kept id and refused ids are skipped
			// without error.
			if (id.equals(keep) || !haveRight(user, id) || !haveRight(user, keep)) {
				continue;
			}
			findTask(user, id).forEach(task -> task.setTargetId(keep));
			String[] sharedWith = findCustomerShareEmployee(id).stream().map(CCustomerShare::getUserId).toArray(String[]::new);
			// Shares are copied to the kept customer here, but removed from the merged one only
			// after its tags have moved.
			customerShareService.addShareEmployee(user, new String[] {keep}, sharedWith);
			for (String tag : customerTagService.findCustomerTag(id)) {
				CCustomerTag moved = new CCustomerTag();
				moved.setTargetId(keep);
				moved.setName(tag);
				try {
					// A tag the kept customer already has raises AppleException, which is ignored.
					// The merged customer's copy is deleted either way.
					customerTagService.addCustomerTag(user, moved);
				} catch (AppleException duplicate) {
					// the kept customer has the tag already
				}
				customerTagService.deleteCustomerTag(id, tag);
			}
			customerShareService.deleteShareEmployee(user, new String[] {id}, sharedWith);
			contactsService.findByCustomer(id).forEach(contacts -> contacts.setCustomerId(keep));
			opportunityService.findByCustomer(id).forEach(record -> record.setCustomerId(keep));
			// The sale is re-fetched by id, and that entity is changed rather than the list
			// element.
			saleService.findByCustomer(id).forEach(sale -> saleService.getEntityById(sale.getId()).setCustomerId(keep));
			serviceService.findByCustomer(id).forEach(record -> record.setCustomerId(keep));
			// Communications are listed as the first company admin found for the user.
			communicationService.findByCustomer(userService.findCompanyAdminById(user.getId()).get(0), id).forEach(record -> record.setCustomerId(keep));
			// The merge leaves the kept customer's own fields untouched.
			deleteById(id);
		}
	}
}
