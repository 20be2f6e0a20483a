/*
 * Keeps users' push settings and the fixed list of push types.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.IPushSettingService;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class PushSettingServiceImpl extends BaseServiceImpl<WPushSetting> implements IPushSettingService {

	public List<WPushSetting> findByUserId(String userId) {
		return find(setting -> userId.equals(setting.getUserId()));
	}

	public boolean isPushByUserIdAndPushType(String userId, String pushType) {
		// A stored setting acts as an opt-out: pushing a type is on unless the user has a setting
		// of that type, so a user with no settings gets every push.
		return findByUserId(userId).stream().noneMatch(setting -> pushType.equals(setting.getPushType()));
	}

	public List<WPushType> getAllPushType() {
		// Eleven types in this fixed order, each wrapped in a new WPushType.
		return List.of("user", "customer", "contacts", "communication", "notes", "opportunity", "service", "comment", "review", "vip", "card").stream().map(WPushType::new).toList();
	}
}
