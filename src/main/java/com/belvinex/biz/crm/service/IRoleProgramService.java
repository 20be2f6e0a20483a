package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BRoleProgram;

/**
 * deleteByRoleId removes rows by role id rather than by the entity's own key.
 */
public interface IRoleProgramService extends IBaseService<BRoleProgram> {
	/**
	 * 
	 * @Title: deleteByRoleId
	 * @Description: 删除
	 * @return void
	 */
	public void deleteByRoleId(String roleId);
}
