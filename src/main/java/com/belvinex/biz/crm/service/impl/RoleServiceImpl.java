/*
 * Finds a company's roles, and its admin, department manager and default roles, by a numeric type
 * code.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.BRole;
import com.belvinex.biz.crm.service.IRoleService;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class RoleServiceImpl extends BaseServiceImpl<BRole> implements IRoleService {

	/**
	 * Type codes as stored in a role's type: 1 admin, 2 department manager, 3 default.
	 */
	static final int ADMIN = 1, MANAGER = 2, DEFAULT = 3;

	public BRole getDefaultRole(String companyId) {
		return role(companyId, DEFAULT);
	}

	public BRole getAdminRole(String companyId) {
		return role(companyId, ADMIN);
	}

	public BRole getDeptManagerRole(String companyId) {
		return role(companyId, MANAGER);
	}

	private BRole role(String companyId, Integer type) {
		// The company id and type code must both match. The type is compared with equals, so a
		// role with a null type never matches.
		return get(role -> role.getCompanyId().equals(companyId) && type.equals(role.getType()));
	}

	public List<BRole> findCompanyRole(String companyId) {
		return find(role -> role.getCompanyId().equals(companyId));
	}
}
