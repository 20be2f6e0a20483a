/*
 * Per-user contact tag lists. findAndSaveDefualtTag fills a user's tags from the company defaults
 * supplied by the contacts tag service, building rows with CContactsUserTag::new.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.IContactsTagService;
import com.belvinex.biz.crm.service.IContactsUserTagService;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class ContactsUserTagServiceImpl extends TagServiceImpl<CContactsUserTag> implements IContactsUserTagService {

	@Resource
	private IContactsTagService contactsTagService;

	public List<String> findByUser(BUser user) {
		return userTags(user);
	}

	public List<String> findAndSaveDefualtTag(BUser user) {
		return userTags(user, contactsTagService.findDefaultByCompany(user.getCompanyId()), CContactsUserTag::new);
	}

	public void addUserTag(BUser user, String tag) throws AppleException {
		CContactsUserTag userTag = new CContactsUserTag();
		// Only the name is set before add receives the row together with the user.
		userTag.setName(tag);
		add(user, userTag);
	}

	public void deleteByTag(String userId, String tag) {
		// Removes one tag from one user's list. ContactsTagServiceImpl.deleteTag calls this for
		// each company user.
		remove(userTag -> userId.equals(userTag.getUserId()) && userTag.getName().equals(tag));
	}
}
