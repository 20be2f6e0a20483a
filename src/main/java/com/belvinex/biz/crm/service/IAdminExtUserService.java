/*
 * Extends the generic CRUD for AdminExtUser and adds updateExtUser, which returns an AdminExtUser.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.AdminExtUser;

public interface IAdminExtUserService extends IBaseService<AdminExtUser> {

	public AdminExtUser updateExtUser(AdminExtUser adminExtUser);
	
}
