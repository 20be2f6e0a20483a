package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.IFriendshipLinkService;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class FriendshipLinkServiceImpl extends BaseServiceImpl<CFriendshipLink> implements IFriendshipLinkService {

	@Override
	public Pagination find(Pagination pagination, Map<String, Object> filter) {
		return page(pagination, find(link -> matches(link, filter)));
	}

	@Override
	public CFriendshipLink getById(Integer id) {
		return getEntityById(id);
	}

	@Override
	public CFriendshipLink add(AdminUser admin, CFriendshipLink model) {
		model.setCreateUserId(admin.getId());
		model.setCreateTime(new Date());
		addEntity(model);
		return model;
	}

	@Override
	public void update(AdminUser admin, CFriendshipLink model) {
		model.setUpdateUserId(admin.getId());
		model.setUpdateTime(new Date());
		updateEntitySelective(model);
	}

	@Override
	public void delete(Integer id) {
		deleteById(id);
	}
}
