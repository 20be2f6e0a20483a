/*
 * Declares reading the CFriendshipLink list and clearing its cache.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CFriendshipLink;

import java.util.List;

public interface IFriendLinkCacheService {
	
	public List<CFriendshipLink> findFriendLinks();
		
	public void clearFriendLinksCache();
}
