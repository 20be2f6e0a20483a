/*
 * Manages a company's contacts: creating, editing, deleting, reassigning, sharing, tagging,
 * importing and merging them, and listing them through the paging and visibility helpers it
 * inherits. Most task, share and tag calls pass straight to the contact task, share and tag
 * services. The paths here that change a contact's name or charge holder also update the in-memory
 * name index by re-adding the stored contact. Deletion and merging clear the index and refill it
 * instead. Views copy the contact's properties and add its customer, found by customerId.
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
public class ContactsServiceImpl extends ChargedServiceImpl<CContacts> implements IContactsService {

	@Resource
	private ICustomerService customerService;

	@Resource
	private IContactsShareService contactsShareService;

	@Resource
	private IContactsTaskService contactsTaskService;

	@Resource
	private IContactsTagService contactsTagService;

	@Resource
	private IContactsLogService contactsLogService;

	@Resource
	private IContactsIndexService contactsIndexService;

	@Resource
	private ICommunicationService communicationService;

	@Resource
	private IOpportunityService opportunityService;

	@Resource
	private ISaleService saleService;

	/**
	 * Hook that hands the inherited charged-record code this entity's share service.
	 */
	IBaseService<?> shares() {
		return contactsShareService;
	}

	/**
	 * Spring BeanUtils copies the properties whose names and types match from the contact into the
	 * view. The customer name is then looked up, and stays null when customerId points to no
	 * customer.
	 */
	private <V extends ContactsVO> V view(CContacts contacts, V view) {
		BeanUtils.copyProperties(contacts, view);
		CCustomer customer = customerService.getEntityById(contacts.getCustomerId());
		view.setCustomerName(customer == null ? null : customer.getName());
		return view;
	}

	/**
	 * Adds the whole customer entity after view has already fetched it for the name, so each row
	 * looks the customer up twice.
	 */
	private CustomerContacts customerContacts(CContacts contacts) {
		CustomerContacts row = view(contacts, new CustomerContacts());
		row.setCustomer(customerService.getEntityById(contacts.getCustomerId()));
		return row;
	}

	public Pagination findAllContacts(Pagination pagination) {
		return page(pagination, find(contacts -> true));
	}

	public CContacts getById(String contactsId) {
		return getEntityById(contactsId);
	}

	public List<CContacts> findByCustomer(String customerId) {
		// Exact match on customerId. CustomerServiceImpl uses it to cascade charge changes and
		// merges to a customer's contacts.
		return find(contacts -> contacts.getCustomerId().equals(customerId));
	}

	public Pagination findContacts(Pagination page, BUser user, QueryFilters queryFilters) {
		return find(page, user, queryFilters);
	}

	public Pagination search(Pagination page, BUser user, QueryFilters queryFilters, boolean isReport) {
		return find(page, user, queryFilters);
	}

	public ContactsVO createContacts(BUser user, CContacts contacts) throws ServiceException {
		CCustomer customer = customerService.getEntityById(contacts.getCustomerId());
		// The customer must exist and belong to the user's company, and a missing or blank name
		// fails the same way. importContacts relies on this exception to skip a bad row.
		if (contacts.getName() == null || contacts.getName().isBlank() || customer == null || !customer.getCompanyId().equals(user.getCompanyId())) {
			throw new ServiceException("The contact needs a name and a customer of the company");
		}
		contacts.setCompanyId(customer.getCompanyId());
		contacts.setCreateUserId(user.getId());
		// A contact created by user u1 with no chargeId gets chargeId u1. A chargeId that is given
		// is kept.
		contacts.setChargeId(contacts.getChargeId() == null ? user.getId() : contacts.getChargeId());
		contacts.setCreateTime(new Date());
		addEntity(contacts);
		// The contact is stored first, then indexed, so the index entry carries the id and charge
		// holder just set.
		contactsIndexService.add(contacts);
		return view(contacts, new ContactsVO());
	}

	public ContactsVO updateContacts(BUser user, CContacts contacts) {
		// A caller without the right gets null back instead of an exception.
		if (!haveRight(user, contacts.getId())) {
			return null;
		}
		updateEntitySelective(contacts);
		// Re-adds the stored contact. The index map is keyed by id, so the old entry is replaced
		// rather than duplicated.
		contactsIndexService.add(getEntityById(contacts.getId()));
		return view(getEntityById(contacts.getId()), new ContactsVO());
	}

	public void deleteContacts(BUser user, String[] cContactsIds) throws ServiceException {
		delete(user, cContactsIds);
		// ContactsIndexServiceImpl has no single-entry removal, so after deletion the index is
		// rebuilt from the contacts still stored.
		reindex();
	}

	private void reindex() {
		contactsIndexService.deleteAll();
		// Refills the index from every stored contact across all companies.
		contactsIndexService.add(find(contacts -> true));
	}

	public void changeCharge(BUser user, String chargeId, String[] ids) throws ServiceException {
		// Rights on all ids are checked before the new holder is resolved. If either check throws,
		// no contact is changed.
		checkRight(user, ids);
		changeChargebyCustomer(user, employee(user, chargeId), ids);
	}

	public List<CContactsTask> findRecentTask(BUser user, String contactsId) {
		return contactsTaskService.findRecentTask(user, contactsId);
	}

	public List<CContactsTask> findOverdueTask(BUser user, String contactsId) {
		return contactsTaskService.findOverdueTask(user, contactsId);
	}

	public List<CContactsTask> findFinishedTask(BUser user, String contactsId) {
		return contactsTaskService.findFinishedTask(user, contactsId);
	}

	public CContactsTask createTask(BUser user, CContactsTask contactsTask) {
		return contactsTaskService.createTask(user, contactsTask);
	}

	public void deleteTask(String contactsTaskId) {
		contactsTaskService.deleteById(contactsTaskId);
	}

	public Pagination findShareEmployee(String contactsId, BUser user, Pagination page, String[] s) {
		return contactsShareService.findShareEmployee(contactsId, user, page, s);
	}

	public List<CContactsShare> findContactsShareEmployee(BUser user, String cContactsId) {
		return contactsShareService.findContactsShareEmployee(user, cContactsId);
	}

	public void addShareEmployee(BUser user, String[] cContactsIds, String[] shareEmployees) throws ServiceException {
		checkRight(user, cContactsIds);
		contactsShareService.addShareEmployee(user, cContactsIds, shareEmployees);
	}

	public void deleteShareEmployee(BUser user, String[] cContactsIds, String[] employeeId) throws ServiceException {
		checkRight(user, cContactsIds);
		contactsShareService.deleteShareEmployee(user, cContactsIds, employeeId);
	}

	/** Counts per tab: tasks, shares, communications, opportunities, sales orders. */
	public List<Integer> findTabNum(BUser user, String contactsId) {
		// List.of gives an immutable list whose positions follow the tab order above.
		return List.of(findTask(user, contactsId).size(), findContactsShareEmployee(user, contactsId).size(), communicationService.findByContacts(user, contactsId).size(),
				opportunityService.findByContacts(user, contactsId).size(), saleService.findByContacts(user, contactsId).size());
	}

	public List<CContactsTask> findTopUnfinishTask(BUser user, String chanceId, Integer num) {
		return contactsTaskService.findTopUnfinishTask(user, chanceId, num);
	}

	public Pagination findByCustomerAndName(BUser user, String customerId, String name, Pagination page) {
		// A null name becomes an empty keyword, because Map.of throws on null values.
		return page(page, visible(user, Map.of("customerId", customerId, "keyword", name == null ? "" : name)));
	}

	public List<CContacts> findByChance(String chanceId) {
		// Follows the opportunity's contactsId to at most one contact. A missing opportunity,
		// contactsId or contact gives an empty list.
		return Optional.ofNullable(opportunityService.getEntityById(chanceId)).map(COpportunity::getContactsId).map(this::getEntityById).stream().toList();
	}

	public List<CContacts> findBySales(String salesId) {
		return Optional.ofNullable(saleService.getEntityById(salesId)).map(CSale::getContactsId).map(this::getEntityById).stream().toList();
	}

	public Pagination findAllContactsByName(BUser user, Pagination page, String key) {
		// singletonMap accepts a null keyword, where Map.of would throw.
		return page(page, visible(user, Collections.singletonMap("keyword", key)));
	}

	public void unfinishTask(BUser user, String cContactsTaskId) {
		contactsTaskService.unfinishTask(user, cContactsTaskId);
	}

	public void finishTask(BUser user, String cContactsTaskId) {
		contactsTaskService.finishTask(user, cContactsTaskId);
	}

	public void changeChargebyCustomer(BUser user, BUser charge, String[] contactsArray) {
		for (String id : contactsArray) {
			// Logged before the change, so logCharge still sees the previous holder on the entity.
			logCharge(contactsLogService, new CContactsLog(), user, getEntityById(id), charge.getId());
			getEntityById(id).setChargeId(charge.getId());
			// Re-indexed so that findListName, which matches on chargeId, lists the contact under
			// its new holder.
			contactsIndexService.add(getEntityById(id));
		}
	}

	public List<CContacts> findByContactsIds(String[] cContactsIds) {
		// Ids with no stored contact are dropped, so the result can be shorter than the input.
		return Arrays.stream(cContactsIds).map(this::getEntityById).filter(Objects::nonNull).toList();
	}

	public List<CustomerContacts> findAllContacts(BUser user) {
		return findAllByFilter(user, Map.of());
	}

	/** Each row's customer is found by name, or imported with addressInfoMode i when the company lacks it. */
	public void importContacts(List<CustomerContacts> list, BUser user, int i) {
		for (CustomerContacts row : list) {
			// A customer name the company lacks is imported first so the lookup below can find it.
			// If that import is refused, the row goes on to createContacts with a null customerId.
			if (!customerService.isExistCustomer(row.getCustomer().getName(), user)) {
				customerService.importCustomer(user, List.of(row.getCustomer()), i);
			}
			try {
				importOneContacts(user, row, customerService.getByCustomerName(row.getCustomer().getName(), user.getCompanyId()));
			} catch (ServiceException skipped) {
				// a row without a name or customer
			}
		}
	}

	public Pagination findByTag(Pagination page, List<String> tag, BUser user) {
		// Keeps a contact the user may see when at least one of its tag names is in the given
		// list. An empty list matches nothing.
		return page(page, find(contacts -> haveRight(user, contacts, contactsShareService)
				&& contactsTagService.findContactsTag(contacts.getId()).stream().anyMatch(tag::contains)));
	}

	public List<CustomerContacts> findAllByFilter(BUser user, Map<String, Object> filter) {
		return visible(user, filter).stream().map(this::customerContacts).toList();
	}

	public Map<String, Object> getReportFilter(BUser user) {
		// distinct runs on the customer ids before the lookups, so each customer is fetched once.
		return Map.of("employees", userService.findAll(user), "customers", visible(user, Map.of()).stream()
				.map(CContacts::getCustomerId).distinct().map(customerService::getEntityById).toList());
	}

	public Pagination findByCustomerFilter(Pagination page, BUser user, Map<String, Object> filter) {
		return page(page, findAllByCustomerFilter(user, filter));
	}

	public Pagination findReportByCustomerFilter(Pagination page, BUser user, Map<String, Object> filter) {
		return findByCustomerFilter(page, user, filter);
	}

	public List<CustomerContacts> findAllByCustomerFilter(BUser user, Map<String, Object> filter) {
		// The contact filter is empty, and the given filter is tested against each row's customer
		// instead.
		return findAllByFilter(user, Map.of()).stream().filter(row -> matches(row.getCustomer(), filter)).toList();
	}

	public CustomerContacts getCusContacts(String ccontactsId) {
		CContacts contacts = getEntityById(ccontactsId);
		// Returns null for an unknown id, which ContactsServiceAPIImpl turns into a 404 message.
		return contacts == null ? null : customerContacts(contacts);
	}

	public Pagination findContactsForWechat(BUser user, Pagination pagination, String key) {
		return findAllContactsByName(user, pagination, key);
	}

	public List<CContacts> findByComm(String encodeId) {
		CCommunication communication = communicationService.getEntityByEncodeId(encodeId);
		return communication == null ? List.of() : findByContactsIds(communication.getContactsIds());
	}

	public List<CContactsTask> findTask(BUser user, String ccontactsId) {
		return contactsTaskService.findTask(user, ccontactsId);
	}

	public CContacts importOneContacts(BUser user, CContacts contacts, CCustomer customer) throws ServiceException {
		// Sets customerId on the caller's object. createContacts then receives a fresh CContacts
		// copy rather than the row itself, which may be a view such as CustomerContacts.
		contacts.setCustomerId(customer == null ? null : customer.getId());
		CContacts stored = new CContacts();
		BeanUtils.copyProperties(contacts, stored);
		createContacts(user, stored);
		return stored;
	}

	public Map<String, List<CustomerContacts>> findRepeatCustomer(BUser user, String field) {
		return repeated(findAllByFilter(user, Map.of()), field);
	}

	/** Keeps contactsVO's contact with its non-null fields, and moves the merged ones' tasks, shares, tags, opportunities, sales and visits to it. */
	public void mergerContacts(BUser user, ContactsVO contactsVO) {
		String keep = contactsVO.getId();
		// Without the right on the kept contact, nothing is merged and no error is raised.
		if (!haveRight(user, keep)) {
			return;
		}
		// The first company admin found for the user is used for the opportunity, sales and
		// communication lookups below.
		BUser admin = userService.findCompanyAdminById(user.getId()).get(0);
		for (String id : contactsVO.getMergeIds()) {
			// With keep a and mergeIds [a, b], only b is merged. Ids the user has no right on are
			// skipped the same way.
			if (id.equals(keep) || !haveRight(user, id)) {
				continue;
			}
			findTask(user, id).forEach(task -> task.setTargetId(keep));
			String[] sharedWith = findContactsShareEmployee(user, id).stream().map(CContactsShare::getUserId).toArray(String[]::new);
			contactsShareService.addShareEmployee(user, new String[] {keep}, sharedWith);
			contactsShareService.deleteShareEmployee(user, new String[] {id}, sharedWith);
			for (String tag : contactsTagService.findContactsTag(id)) {
				CContactsTag moved = new CContactsTag();
				moved.setTargetId(keep);
				moved.setName(tag);
				// A duplicate tag raises AppleException, which is ignored; the tag is still
				// deleted from the merged contact below.
				try {
					contactsTagService.addContactsTag(user, moved);
				} catch (AppleException duplicate) {
					// the kept contact has the tag already
				}
				contactsTagService.deleteContactsTag(id, tag);
			}
			opportunityService.findByContacts(admin, id).forEach(record -> record.setContactsId(keep));
			// The sale is fetched again by id, and that entity is changed rather than the list
			// element.
			saleService.findByContacts(admin, id).forEach(sale -> saleService.getEntityById(sale.getId()).setContactsId(keep));
			// Arrays.asList writes through to the record's contactsIds array, so replaceAll swaps
			// the merged id for the kept one in place.
			communicationService.findByContacts(admin, id).forEach(record -> Collections.replaceAll(Arrays.asList(record.getContactsIds()), id, keep));
			deleteById(id);
		}
		// Runs after the loop, so the kept contact's fields are written once the merged contacts
		// are deleted. reindex then drops their entries from the index.
		updateEntitySelective(contactsVO);
		reindex();
	}
}
