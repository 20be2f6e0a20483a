/*
 * Manages customer tags of a company and the default tag names for its users. Lookups and removals
 * pass predicates to the inherited names and remove methods. Default names come from a
 * DefaultValue keyed per company, or else from a general key.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class CustomerTagServiceImpl extends TagServiceImpl<CCustomerTag> implements ICustomerTagService {

	@Resource
	private ICustomerUserTagService customerUserTagService;

	@Resource
	private IUserService userService;

	@Resource
	private IDefaultValueService defaultValueService;

	public List<String> findAllTag(BUser user) {
		// Matches on the company alone, so the tags of all the company's customers are included.
		return names(tag -> tag.getCompanyId().equals(user.getCompanyId()));
	}

	public void addCustomerTag(BUser user, CCustomerTag customerTag) throws AppleException {
		add(user, customerTag);
	}

	public void deleteCustomerTag(String customerId, String name) {
		// customerId is the receiver of equals, so tags with no target id are skipped rather than
		// failing.
		remove(tag -> customerId.equals(tag.getTargetId()) && tag.getName().equals(name));
	}

	public List<String> findCustomerTag(String customerId) {
		return names(tag -> customerId.equals(tag.getTargetId()));
	}

	public void deleteTag(BUser user, String name) {
		remove(tag -> tag.getCompanyId().equals(user.getCompanyId()) && tag.getName().equals(name));
		// Removing a company tag also removes the users' tags of that name in the same company.
		customerUserTagService.deleteByTag(name, user.getCompanyId());
	}

	public List<String> findDefaultByUser(String userId) {
		return customerUserTagService.findAndSaveDefualtTag(userService.getById(userId));
	}

	/** The default value "customerTags.<companyId>", or else "customerTags": names separated by commas. */
	public List<String> findDefaultByCompany(String companyId) {
		DefaultValue value = defaultValueService.getValueByKey("customerTags." + companyId);
		value = value == null ? defaultValueService.getValueByKey("customerTags") : value;
		// A value of "a,b" gives [a, b]; parts are not trimmed, so "a, b" gives "a" and " b". Both
		// Arrays.asList and List.of() give lists that cannot grow.
		return value == null ? List.of() : Arrays.asList(value.getValue().split(","));
	}
}
