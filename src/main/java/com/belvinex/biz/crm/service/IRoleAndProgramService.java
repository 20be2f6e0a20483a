/*
 * Declares one query that returns RoleAndProgram rows for a roles id string; it is not bound to
 * IBaseService.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.RoleAndProgram;

import java.util.List;

public interface IRoleAndProgramService {

	/**
	 * 根据角色和菜单id查询角色下的菜单
	 */
	public List<RoleAndProgram> getRoleAndProgram(String rolesId);
}
