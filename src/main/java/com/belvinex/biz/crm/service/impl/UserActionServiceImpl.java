/*
 * Builds one UserAction for each valid user. Its login count comes from the login log, and its
 * record count adds the customers, contacts and communications whose createUserId is the user. The
 * list is then filtered by params, and the paged form pages it. Records are counted through each
 * service's findAllByFilter as the user's first company admin, so that admin's view decides which
 * records are counted.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.UserAction;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;

/**
 * The users with their logins and the customers, contacts and communications they created.
 */
@Service
public class UserActionServiceImpl implements IUserActionService {

	@Resource
	private IUserService userService;

	@Resource
	private IUserLoginLogService userLoginLogService;

	@Resource
	private ICustomerService customerService;

	@Resource
	private IContactsService contactsService;

	@Resource
	private ICommunicationService communicationService;

	public Pagination findUserAction(Map<String, Object> params, Pagination page) {
		return BaseServiceImpl.page(page, findUserActionList(params));
	}

	public List<UserAction> findUserActionList(Map<String, Object> params) {
		return userService.findVaildUser(null).stream().map(user -> {
			// Takes the first company admin found for the user; an empty list throws
			// IndexOutOfBoundsException.
			BUser admin = userService.findCompanyAdminById(user.getId()).get(0);
			Map<String, Object> created = Map.of("createUserId", user.getId());
			UserAction action = new UserAction();
			action.setUserId(user.getId());
			action.setName(user.getName());
			action.setCompanyId(user.getCompanyId());
			// A null date counts logs from every day.
			action.setLoginCount(userLoginLogService.findUserLoginLog(user.getId(), null).size());
			// For example, 3 customers, 2 contacts and 5 communications give a record count of 10.
			action.setRecordCount(customerService.findAllByFilter(admin, created).size() + contactsService.findAllByFilter(admin, created).size()
					+ communicationService.findAllByFilter(admin, created).size());
			return action;
		}).filter(action -> BaseServiceImpl.matches(action, params)).toList();
	}
}
