/*
 * Holds per-user tag lists on the inherited tag methods. A user's default tags are seeded from the
 * company default names, which come from the customer tag service.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class CustomerUserTagServiceImpl extends TagServiceImpl<CCustomerUserTag> implements ICustomerUserTagService {

	@Resource
	private ICustomerTagService customerTagService;

	public List<String> findByUser(BUser user) {
		return userTags(user);
	}

	public List<String> findAndSaveDefualtTag(BUser user) {
		// The company's default names go to userTags together with a factory for new
		// CCustomerUserTag records.
		return userTags(user, customerTagService.findDefaultByCompany(user.getCompanyId()), CCustomerUserTag::new);
	}

	public void addUserTag(BUser user, String tagName) throws AppleException {
		CCustomerUserTag tag = new CCustomerUserTag();
		tag.setName(tagName);
		add(user, tag);
	}

	public void deleteByTag(String tag, String compId) {
		// Both company and name must match, so the same name in other companies is kept.
		remove(userTag -> userTag.getCompanyId().equals(compId) && userTag.getName().equals(tag));
	}
}
