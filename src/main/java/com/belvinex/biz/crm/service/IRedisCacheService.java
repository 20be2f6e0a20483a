/*
 * Clears or refreshes cached entries held for resources, recommendations, pool counts, invitation
 * redpacks, coupon flags and user data. None of its methods return a value.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;

public interface IRedisCacheService {

	void clearResourceCache();

	void clearRecommendCache();

    /**
     * The ByKey variants act on one key passed in, whereas the no-argument methods take none.
     */
    void clearRecommendCacheByKey(String cityKey);

	void clearNewRecommendNumByKey(String key);

	void clearRecommendHintByKey(String key);

	void clearNormPoolCount();

	void clearNewNormPoolCount();

	void clearInvitationRedpackCache(String key, String value);

	/**
	 * Takes the whole BUser, while updateWUserCache takes only a user id.
	 */
	void clearIsHavingCouponCache(BUser user);

    void updateWUserCache(String userId);

}
