/*
 * Checks the base record services on plain entities. It covers id assignment and lookup, selective
 * update, deletion, address-to-region matching, dictionary trees and a friend-link cache that
 * stays stale until cleared.
 */
package com.belvinex.biz.crm;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.junit.jupiter.api.Test;

import static com.belvinex.biz.crm.Crm.bean;
import static org.junit.jupiter.api.Assertions.*;

class FoundationTest {

	@Test
	void storesReadsUpdatesAndDeletesRecords() {
		IFriendshipLinkService links = bean(IFriendshipLinkService.class);
		CFriendshipLink link = new CFriendshipLink();
		link.setName("first");
		link.setCreateUserId("admin");
		links.addEntity(link);
		CFriendshipLink given = new CFriendshipLink();
		// An id set by the caller is kept, and lookups by the string "500" and by the number 500
		// reach the same record.
		given.setId(500);
		links.addEntity(given);
		assertSame(given, links.getEntityById("500"));
		assertSame(link, links.getEntityById(link.getId()));
		CFriendshipLink change = new CFriendshipLink();
		change.setId(link.getId());
		change.setName("renamed");
		// Only the change's non-null fields are applied, so the name changes and the creator
		// stays.
		links.updateEntitySelective(change);
		assertEquals("renamed", links.getEntityById(link.getId()).getName());
		assertEquals("admin", links.getEntityById(link.getId()).getCreateUserId());
		links.deleteById(500);
		assertNull(links.getEntityById(500));
	}

	@Test
	void regionsAndDictionaryTree() {
		IRegionService regions = bean(IRegionService.class);
		BRegion province = new BRegion();
		province.setName("Jiangsu");
		regions.addEntity(province);
		BRegion city = new BRegion();
		city.setName("Suzhou");
		city.setPid(province.getId());
		regions.addEntity(city);
		// Longer address strings that start with the stored names resolve to the city. A wrong
		// province gives null even when the city name matches.
		assertEquals(city.getId(), regions.getRegionByAddress("Jiangsu Province", "Suzhou Industrial Park"));
		assertNull(regions.getRegionByAddress("Anhui", "Suzhou"));
		assertEquals(1, regions.findAllCity().size());

		IDataDictionaryService dictionary = bean(IDataDictionaryService.class);
		// Codes 1 and 2 sit under pid 0, 11 under 1 and 111 under 11. The tree for 1 starts at its
		// child, with the grandchild nested below it.
		dictionary.addBatch(java.util.List.of(entry(1, 0, "Industry"), entry(11, 1, "IT"), entry(111, 11, "Software"), entry(2, 0, "Area")));
		var tree = dictionary.findIndustryArea(1);
		assertEquals("IT", tree.get(0).getName());
		assertEquals("Software", tree.get(0).getChildren().get(0).getName());
		assertEquals(2, dictionary.findListByPid(0).size());
	}

	static BDataDictionary entry(int code, int pid, String name) {
		BDataDictionary entry = new BDataDictionary();
		entry.setCode(code);
		entry.setPid(pid);
		entry.setName(name);
		return entry;
	}

	@Test
	void friendLinkCacheShowsChangesOnlyAfterClearing() {
		IFriendshipLinkService links = bean(IFriendshipLinkService.class);
		IFriendLinkCacheService cache = bean(IFriendLinkCacheService.class);
		int before = cache.findFriendLinks().size();
		// The added link stays invisible until the cache is cleared, after which the count grows
		// by one.
		links.add(new AdminUser(), new CFriendshipLink());
		assertEquals(before, cache.findFriendLinks().size());
		cache.clearFriendLinksCache();
		assertEquals(before + 1, cache.findFriendLinks().size());
	}
}
