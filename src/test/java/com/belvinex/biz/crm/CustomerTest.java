/*
 * Exercises the customer service through the shared context, using a helper that creates a named,
 * typed customer. The first test covers validation, filtered paging, sharing rights, update and
 * deletion. The second covers tasks, tags, default tag lists, duplicate grouping, change of charge
 * and merging. It checks that records tied to the merged customer follow the kept one.
 */
package com.belvinex.biz.crm;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.junit.jupiter.api.Test;

import java.util.*;

import static com.belvinex.biz.crm.Crm.*;
import static org.junit.jupiter.api.Assertions.*;

class CustomerTest {

	final ICustomerService customers = bean(ICustomerService.class);

	/**
	 * Returns whatever createCustomer returns, and lets its ServiceException through, which the
	 * assertThrows calls rely on.
	 */
	CCustomer customer(BUser user, String name, String type) throws ServiceException {
		CCustomer customer = new CCustomer();
		customer.setName(name);
		customer.setType(type);
		return customers.createCustomer(user, customer);
	}

	@Test
	void createFindUpdateShareAndDelete() throws Exception {
		BUser admin = register("13600000001", "Epsilon");
		BUser seller = TeamTest.member("13600000002", admin.getDeptId(), null, admin);
		CCustomer first = customer(seller, "Initech", "vip");
		customer(seller, "Hooli", "normal");
		// A blank name, and a name the seller already used in the same company, are both expected
		// to be refused.
		assertThrows(ServiceException.class, () -> customer(seller, " ", null));
		assertThrows(ServiceException.class, () -> customer(admin, "Initech", null));

		QueryFilters filters = new QueryFilters();
		filters.put("type", "vip");
		// Only the vip customer passes the type filter. Page 2 with size 1 over the seller's two
		// customers holds exactly one.
		assertEquals(List.of(first), customers.find(new Pagination(1, 10), admin, filters).getList());
		assertEquals(1, customers.findByFilter(new Pagination(2, 1), seller, new QueryFilters()).getList().size());

		BUser other = TeamTest.member("13600000003", admin.getDeptId(), null, admin);
		// A share requested by the member itself does not let it delete. Only the seller's share
		// grants the right to update and then delete.
		customers.updateShareEmployee(other, new String[] {first.getId()}, new String[] {other.getId()});
		assertThrows(ServiceException.class, () -> customers.deleteCustomer(other, new String[] {first.getId()}));
		customers.addShareEmployee(seller, new String[] {first.getId()}, new String[] {other.getId()});
		assertTrue(customers.haveRight(other, first.getId()));
		first.setName("Initrode");
		assertEquals("Initrode", customers.updateCustomer(other, first).getName());
		customers.deleteCustomer(other, new String[] {first.getId()});
		assertNull(customers.getEntityById(first.getId()));
	}

	@Test
	void tasksTagsRepeatsAndMerge() throws Exception {
		BUser admin = register("13600000011", "Zeta");
		CCustomer kept = customer(admin, "Umbrella", "x");
		CCustomer twin = customer(admin, "Umbrella Corp", "x");
		COpportunity chance = bean(IOpportunityService.class).createOpportunity(admin, SalesTest.of(new COpportunity(), twin));
		// Creates one task due a day ago and one due a day from now (86,400,000 ms either way).
		// That gives exactly one overdue task and one recent task.
		for (long due : new long[] {-86_400_000L, 86_400_000L}) {
			CCustomerTask task = new CCustomerTask();
			task.setTargetId(twin.getId());
			task.setDueTime(new Date(System.currentTimeMillis() + due));
			customers.createTask(admin, task);
		}
		ICustomerTaskService tasks = bean(ICustomerTaskService.class);
		CCustomerTask overdue = tasks.findOverdueTask(admin.getId(), admin.getCompanyId()).get(0);
		assertEquals(1, tasks.findRecentTask(admin.getId(), admin.getCompanyId()).size());
		// Finishing the overdue task moves it into the finished list.
		customers.finishTask(admin, overdue.getId());
		assertEquals(List.of(overdue), tasks.findFinishedTask(admin.getId(), admin.getCompanyId()));

		ICustomerTagService tags = bean(ICustomerTagService.class);
		CCustomerTag tag = new CCustomerTag();
		tag.setTargetId(twin.getId());
		tag.setName("hot");
		tags.addCustomerTag(admin, tag);
		// Adding the same tag to the same customer a second time is expected to fail.
		assertThrows(Exception.class, () -> tags.addCustomerTag(admin, tag));
		// Defaults stored under the "customerTags" key come back split on commas, in stored order.
		DefaultValue defaults = new DefaultValue();
		defaults.setKey("customerTags");
		defaults.setValue("new,old");
		bean(IDefaultValueService.class).addEntity(defaults);
		assertEquals(List.of("new", "old"), tags.findDefaultByUser(admin.getId()));
		assertEquals(List.of("new", "old"), bean(ICustomerUserTagService.class).findByUser(admin));

		// Both customers have type "x", so grouping by type gives two in that group.
		assertEquals(2, customers.findRepeatCustomer(admin, "type").get("x").size());
		CommunicationVO note = new CommunicationVO();
		note.setCustomerId(twin.getId());
		note.setNotes("Met");
		CCommunication visit = bean(ICommunicationService.class).createCommunication(admin, note);
		BUser seller = TeamTest.member("13600000012", null, null, admin);
		// Both customers are first charged to the seller, so the seller doing the merge holds
		// both.
		customers.changeCharge(admin, seller.getId(), new String[] {kept.getId(), twin.getId()});
		CustomerRepetitionVO merge = new CustomerRepetitionVO();
		merge.setKeepId(kept.getId());
		// The merge list also contains the kept id itself. The twin must vanish while its
		// opportunity, visit and tag move to the kept customer.
		merge.setMergeIds(List.of(twin.getId(), kept.getId()));
		customers.mergerCustomer(seller, merge);
		assertNull(customers.getEntityById(twin.getId()));
		assertEquals(List.of(kept.getId(), kept.getId()), List.of(chance.getCustomerId(), visit.getCustomerId()));
		assertEquals(List.of("hot"), tags.findCustomerTag(kept.getId()));
		assertEquals(2, customers.findTabNum(admin, kept.getId()).get(0));
	}
}
