/*
 * Serves the full friendship link list from a shared cache. On a miss it loads the list from the
 * link service, and callers can drop the entry after changes.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.CFriendshipLink;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class FriendLinkCacheServiceImpl implements IFriendLinkCacheService {

	private static final String KEY = "friendLinks";

	@Resource
	private IFriendshipLinkService friendshipLinkService;

	@Resource
	private Cache cache;

	@SuppressWarnings("unchecked")
	public List<CFriendshipLink> findFriendLinks() {
		List<CFriendshipLink> links = cache.get(KEY);
		if (links == null) {
			// One page of size Integer.MAX_VALUE with an empty filter fetches every link, and the
			// result is put into a new ArrayList before caching.
			links = new ArrayList<>((List<CFriendshipLink>) friendshipLinkService.find(new Pagination(1, Integer.MAX_VALUE), Map.of()).getList());
			cache.put(KEY, links, 3600);
		}
		return links;
	}

	public void clearFriendLinksCache() {
		// The next findFriendLinks call misses and reloads from the link service.
		cache.remove(KEY);
	}
}
