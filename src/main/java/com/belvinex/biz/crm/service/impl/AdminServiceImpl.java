/*
 * Reports visit counts over a range of days and pages through the companies that have at least one
 * company admin, bounded by creation date.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;

/**
 * The day's visit count under the day (yyyy-MM-dd), counted as ILogVisitService adds visits.
 */
@Service
public class AdminServiceImpl extends BaseServiceImpl<LogAnalysis> implements IAdminService {

	@Resource
	private IUserService userService;

	@Resource
	private ICompanyService companyService;

	public List<LogAnalysis> visitLogReport(String from, String to) {
		// Day ids compare as strings, which orders yyyy-MM-dd correctly; both bounds are
		// inclusive, a null bound is open, and equal bounds select one day.
		return find(day -> (from == null || day.getId().compareTo(from) >= 0) && (to == null || day.getId().compareTo(to) <= 0));
	}

	public Pagination findCompany(String from, String to, Pagination page) {
		// Companies reached through several admins are de-duplicated before filtering, and a
		// missing company drops out because matches rejects null; null bounds become empty
		// strings, which matches ignores.
		return page(page, userService.findCompanyAdminByName(null).stream().map(admin -> companyService.getEntityById(admin.getCompanyId())).distinct()
				.filter(company -> matches(company, Map.of("startDate", Objects.toString(from, ""), "endDate", Objects.toString(to, "")))).toList());
	}
}
