/*
 * Declares CFriendshipLink management keyed by Integer ids, with a Map-filtered paged find.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.AdminUser;
import com.belvinex.biz.crm.pojo.CFriendshipLink;

import java.util.Map;

public interface IFriendshipLinkService extends IBaseService<CFriendshipLink>{
	
	public Pagination find(Pagination pagination, Map<String, Object> filter);
	
	public CFriendshipLink getById(Integer id);
	
	/**
	 * add and update take the acting AdminUser, while delete takes only the id.
	 */
	public CFriendshipLink add(AdminUser admin, CFriendshipLink model);
	
	public void update(AdminUser admin, CFriendshipLink model);
	
	public void delete(Integer id);
	
}
