/*
 * Binds IBaseService to AdminUser and adds paged listing and single-record lookups. The first
 * lookup pairs an argument named number with a password; the others go by user name or by name.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.AdminUser;

public interface IAdminUserService extends IBaseService<AdminUser> {
	
	AdminUser getByUserNameAndPassword(String number, String password);
	
	Pagination findAdminUser(Pagination pagination);
	
	AdminUser getByUserName(String userName);
	
	AdminUser getByName(String name);
	
}
