/*
 * Looks up admin users by user name or display name, and checks their passwords with the same MD5
 * hashing that accounts use.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.AdminUser;
import com.belvinex.biz.crm.service.IAdminUserService;
import org.springframework.stereotype.Service;

@Service
public class AdminUserServiceImpl extends BaseServiceImpl<AdminUser> implements IAdminUserService {

	public AdminUser getByUserNameAndPassword(String number, String password) {
		AdminUser admin = getByUserName(number);
		// Null for an unknown user name, a null password or a wrong password.
		return admin != null && password != null && AccountServiceImpl.md5(password).equals(admin.getPassword()) ? admin : null;
	}

	public Pagination findAdminUser(Pagination pagination) {
		// Every admin, paged in insertion order.
		return page(pagination, find(admin -> true));
	}

	public AdminUser getByUserName(String userName) {
		// Every stored admin needs a non-null userName, because it receives the equals call.
		return get(admin -> admin.getUserName().equals(userName));
	}

	public AdminUser getByName(String name) {
		return get(admin -> name.equals(admin.getName()));
	}
}
