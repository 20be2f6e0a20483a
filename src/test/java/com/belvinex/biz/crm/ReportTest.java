/*
 * Builds one customer with a 250.0 sale and two tasks. It then checks report filters, per-employee
 * sums, today's tasks, module search counts, login-day activity, visit logs and the admin company
 * listing. A second test walks import progress from start to removal.
 */
package com.belvinex.biz.crm;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.junit.jupiter.api.Test;

import java.util.*;

import static com.belvinex.biz.crm.Crm.*;
import static org.junit.jupiter.api.Assertions.*;

class ReportTest {

	@Test
	void reportsTasksSearchAndActivity() throws Exception {
		BUser admin = register("13300000001", "Kappa");
		CCustomer customer = new CCustomer();
		customer.setName("Vandelay Industries");
		customer.setType("import");
		bean(ICustomerService.class).createCustomer(admin, customer);
		CSaleVO sale = SalesTest.of(new CSaleVO(), customer);
		sale.setAmount(250.0);
		bean(ISaleService.class).createSale(admin, sale);

		IReportFormService reports = bean(IReportFormService.class);
		QueryFilters filters = new QueryFilters();
		filters.put("type", "import");
		assertEquals(List.of("import"), reports.getCustomerFilter(admin).get("type"));
		assertEquals(1, reports.findAllCustomer(admin, filters).size());
		// Other tests share the context, so the check looks for the admin's own row with the exact
		// amount rather than a total.
		assertTrue(bean(IReportService.class).sumGroupByEmp(null, null).stream().anyMatch(row -> row.getUserId().equals(admin.getId()) && row.getAmount() == 250.0));

		CCustomerTask customerTask = new CCustomerTask();
		customerTask.setTargetId(customer.getId());
		customerTask.setDueTime(new Date(System.currentTimeMillis() + 1000));
		bean(ICustomerTaskService.class).createTask(admin, customerTask);
		COpportunityTask opportunityTask = new COpportunityTask();
		opportunityTask.setDueTime(new Date());
		bean(IOpportunityTaskService.class).createTask(admin, opportunityTask);
		// Both tasks fall due today, one a second from now and one now, so today's list holds two.
		assertEquals(2, bean(IHomeService.class).findTodayTask(new Pagination(), admin.getId()).getTotalCount());

		assertEquals(1, bean(ISearchService.class).findModuleNum(admin.getId(), "Vandelay").get(0).getCount());

		bean(IUserLoginLogService.class).addLoginLog(admin, "PC");
		// Login days are read only after reCount has run following the new login log.
		bean(IUserOperationService.class).reCount();
		assertEquals(1, bean(IUserActiveInfoService.class).findByUserId(admin.getId()).getLoginDays());
		bean(ILogVisitService.class).addLogVisit(new LogVisit());
		IAdminService office = bean(IAdminService.class);
		assertFalse(office.visitLogReport(null, null).isEmpty());
		assertTrue(office.findCompany(null, null, new Pagination()).getTotalCount() > 0);
	}

	@Test
	void importProgressFromStartToRemoval() {
		IImportProgressService progress = bean(IImportProgressService.class);
		// Progress is keyed by the pair of strings. Rate and end flag are read back from the
		// returned map, and removal leaves no entry.
		progress.startProgress("7", "t");
		progress.setProgress("7", "t", 40);
		assertEquals(40, progress.getProgress("7", "t").get("rate"));
		progress.setResult("7", "t", "done");
		assertEquals(true, progress.getProgress("7", "t").get("end"));
		progress.removeProgress("7", "t");
		assertFalse(progress.isExistProgress("7", "t"));
	}
}
