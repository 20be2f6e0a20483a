/*
 * Runs a sales flow across the service beans. An admin creates a customer, an opportunity, a sale
 * with one goods line and a service record, and shares the service with a clerk. The admin then
 * hands the customer to the clerk, and a user registered separately as "rival" tries a merge and
 * changes on the admin's records. The order matters: rights checked before the handover differ
 * from those checked after it, and deletions come last.
 */
package com.belvinex.biz.crm;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.junit.jupiter.api.Test;

import java.util.*;

import static com.belvinex.biz.crm.Crm.*;
import static org.junit.jupiter.api.Assertions.*;

class SalesTest {

	/**
	 * Sets the name and customer id that the linked records here need, and returns the same object
	 * typed as the caller's subclass.
	 */
	static <R extends CustomerRecord> R of(R made, CCustomer customer) {
		made.setName("Job");
		made.setCustomerId(customer.getId());
		return made;
	}

	@Test
	void records() throws Exception {
		var admin = register("13400000001", "Iota");
		// A null role gives the clerk no role in the admin's department.
		var clerk = TeamTest.member("13400000002", admin.getDeptId(), null, admin);
		var customers = bean(ICustomerService.class);
		var customer = new CCustomer();
		customer.setName("Acme");
		customers.createCustomer(admin, customer);
		var chances = bean(IOpportunityService.class);
		var sales = bean(ISaleService.class);
		var services = bean(IServiceService.class);
		var push = bean(IPushDataService.class);
		var chance = chances.createOpportunity(admin, of(new COpportunity(), customer)).getId();
		var sale = of(new CSaleVO(), customer);
		sale.setGoods(List.of(new CGoods()));
		// A one-element array, so deleteSale can take it as is while sold[0] serves single-id
		// calls.
		String[] sold = {sales.createSale(admin, sale).getId()};
		var id = services.createSevice(admin, of(new CService(), customer)).getId();
		// A service without name or customer id is expected to be rejected.
		assertThrows(ServiceException.class, () -> services.createSevice(admin, new CService()));
		services.addShareEmployee(new String[] {id}, new String[] {clerk.getId()}, admin);
		// Before the handover, the shared clerk can see the service but cannot edit it, and cannot
		// see the opportunity.
		assertTrue(push.haveRight(customer.getId(), "customer", admin) && push.haveRight(chance, "opportunity", admin) && push.haveRight(id, "service", clerk) && !services.haveEditRight(id, clerk.getId()) && !push.haveRight(chance, "opportunity", clerk));
		customers.changeCharge(admin, clerk.getId(), new String[] {customer.getId()});
		var rival = register("13400000003", "Lambda");
		var merge = new CustomerRepetitionVO();
		merge.setKeepId(customer.getId());
		merge.setMergeIds(List.of(customer.getId()));
		// The kept id is also the only merge id; no exception is expected, and the customer must
		// still exist afterwards.
		customers.mergerCustomer(rival, merge);
		assertThrows(ServiceException.class, () -> chances.changeCharge(admin, rival.getId(), new String[] {chance}));
		assertThrows(ServiceException.class, () -> customers.changeCharge(rival, rival.getId(), new String[] {customer.getId()}));
		assertThrows(ServiceException.class, () -> bean(IDepartmentService.class).editDepartment(rival, admin.getDeptId(), "Mine"));
		// After taking charge of the customer, the clerk can edit the service, see the opportunity
		// and read the sale with its one goods line.
		assertTrue(customers.getEntityById(customer.getId()) != null && services.haveEditRight(id, clerk.getId()) && chances.haveRight(clerk, chance) && sales.getByUserAndId(clerk, sold[0]).getGoods().size() == 1);
		// In reverse order "CService" sorts before "COpportunity"; no sale entry is expected.
		assertEquals(List.of("CService", "COpportunity", "COpportunity"), bean(IHomeService.class).findOperateLog(admin.getCompanyId()).stream().map(OperateLog::getModule).filter(module -> !module.equals("CCustomer")).sorted(Comparator.reverseOrder()).toList());
		var task = new COpportunityTask();
		task.setTargetId(sold[0]);
		bean(IOpportunityTaskService.class).createTask(clerk, task);
		sales.finishTask(clerk, sold[0]);
		// The assertion reads the local task object, so finishTask must mark that same instance.
		assertTrue(task.isFinished());
		sales.deleteSale(clerk, sold);
		chances.deleteOpportunity(clerk, new String[] {chance});
		assertTrue(bean(IGoodsService.class).findGoodsById(sold[0]).isEmpty() && chances.getEntityById(chance) == null);
		customers.deleteCustomer(clerk, new String[] {customer.getId()});
		// Once the customer is deleted, no service matched by the name "Acme" is returned.
		assertEquals(List.of(), services.findAllByCustomerFilter(clerk, Map.of("name", "Acme")));
	}
}
