package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.RoleAndProgram;
import com.belvinex.biz.crm.pojo.BRoleProgram;
import com.belvinex.biz.crm.service.*;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.*;

/**
 * Keeps the menus (programs) granted to roles, and so also serves IRoleAndProgramService, which
 * reads them.
 */
@Service
public class RoleProgramServiceImpl extends BaseServiceImpl<BRoleProgram> implements IRoleProgramService, IRoleAndProgramService {

	public void deleteByRoleId(String roleId) {
		remove(grant -> grant.getRoleId().equals(roleId));
	}

	/** The programs granted to the roles whose ids are given, separated by commas. */
	public List<RoleAndProgram> getRoleAndProgram(String rolesId) {
		List<String> roleIds = Arrays.asList(rolesId.split(","));
		return find(grant -> roleIds.contains(grant.getRoleId())).stream().map(grant -> {
			RoleAndProgram view = new RoleAndProgram();
			BeanUtils.copyProperties(grant, view);
			return view;
		}).toList();
	}
}
