/*
 * Manages friendship link records with filtered paging plus create, update and delete. Each write
 * stamps the acting admin's id and the current time.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.IFriendshipLinkService;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class FriendshipLinkServiceImpl extends BaseServiceImpl<CFriendshipLink> implements IFriendshipLinkService {

	public Pagination find(Pagination pagination, Map<String, Object> filter) {
		// Tests every link against the filter map in memory, then pages the matches.
		return page(pagination, find(link -> matches(link, filter)));
	}

	public CFriendshipLink getById(Integer id) {
		return getEntityById(id);
	}

	public CFriendshipLink add(AdminUser admin, CFriendshipLink model) {
		model.setCreateUserId(admin.getId());
		model.setCreateTime(new Date());
		// The model passed in is stored and returned, so the caller sees its stamped creator and
		// time.
		addEntity(model);
		return model;
	}

	public void update(AdminUser admin, CFriendshipLink model) {
		model.setUpdateUserId(admin.getId());
		model.setUpdateTime(new Date());
		updateEntitySelective(model);
	}

	public void delete(Integer id) {
		deleteById(id);
	}
}
