/*
 * Lists companies for a system-wide view, with one row per company admin. Each row is built from
 * the company entity plus the admin's name and the company's user count, then filtered and
 * optionally paged.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.CorporationVO;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class CorporationServiceImpl implements ICorporationService {

	@Resource
	private IUserService userService;

	@Resource
	private ICompanyService companyService;

	public Pagination findSysAllCompany(Map<String, Object> filter, Pagination page) {
		return BaseServiceImpl.page(page, findSysAllCompany(filter));
	}

	public List<CorporationVO> findSysAllCompany(Map<String, Object> filter) {
		// Each admin gives its own row, so a company returned with two admins appears twice.
		return userService.findCompanyAdminByName(null).stream().map(admin -> {
			CorporationVO company = new CorporationVO();
			BeanUtils.copyProperties(companyService.getEntityById(admin.getCompanyId()), company);
			company.setAdminName(admin.getName());
			company.setUserCount(userService.findCompanyAllUser(admin.getCompanyId()).size());
			return company;
		}).filter(company -> BaseServiceImpl.matches(company, filter)).toList();
	}
}
