package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BRole;

import java.util.List;

/**
 * Every lookup here is scoped by companyId. The three getters return one BRole each, while
 * findCompanyRole returns the whole list.
 */
public interface IRoleService extends IBaseService<BRole> {

	/**
	 * @Title: getDefaultRole
	 * @Description: 获取默认角色(非隐藏、非部门经理和非管理员角色都属于默认角色)
	 */
	public BRole getDefaultRole(String companyId);

	/**
	 * @Title: getAdminRole
	 * @Description: 获取管理员角色
	 */
	public BRole getAdminRole(String companyId);

	/**
	 * @Title: getDeptManagerRole
	 * @Description: 获取部门经理角色
	 */
	public BRole getDeptManagerRole(String companyId);
	
	/**
	 * 获取公司的所有角色，包括隐藏的角色
	 * 
	 * @param companyId
	 *            公司id
	 * @return List<BRole>
	 */
	public List<BRole> findCompanyRole(String companyId);
}
