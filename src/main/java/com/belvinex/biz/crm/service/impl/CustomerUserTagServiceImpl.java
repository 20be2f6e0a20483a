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

	@Override
	public List<String> findByUser(BUser user) {
		return names(tag -> user.getId().equals(tag.getUserId()));
	}

	@Override
	public List<String> findAndSaveDefualtTag(BUser user) {
		if (findByUser(user).isEmpty()) {
			for (String name : customerTagService.findDefaultByCompany(user.getCompanyId())) {
				CCustomerUserTag tag = new CCustomerUserTag();
				tag.setName(name);
				tag.setCompanyId(user.getCompanyId());
				tag.setUserId(user.getId());
				addEntity(tag);
			}
		}
		return findByUser(user);
	}

	@Override
	public void addUserTag(BUser user, String tagName) throws AppleException {
		CCustomerUserTag tag = new CCustomerUserTag();
		tag.setName(tagName);
		add(user, tag);
	}

	@Override
	public void deleteByTag(String tag, String compId) {
		remove(userTag -> userTag.getCompanyId().equals(compId) && userTag.getName().equals(tag));
	}
}
