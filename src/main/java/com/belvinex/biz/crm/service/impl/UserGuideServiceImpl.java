/*
 * Tracks which guides a user has seen in one CUserGuide per user, stored under the user's id and
 * created on first access with empty sets. The getters report show as true while a guide kind is
 * missing from the set. The merge methods add to the sets of the stored object in place, and the
 * password guide also needs an account with no password.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.GuideType;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;

/**
 * A user's guides, under the user's id: the features and guide kinds they have seen, which are
 * not shown again.
 */
@Service
public class UserGuideServiceImpl extends BaseServiceImpl<CUserGuide> implements IUserGuideService {

	@Resource
	private IAccountService accountService;

	private CUserGuide guide(BUser user) {
		// Created and added only once, so every later call changes the sets of that same entity.
		CUserGuide guide = getEntityById(user.getId());
		if (guide == null) {
			guide = new CUserGuide();
			guide.setId(user.getId());
			guide.setFeatures(new HashSet<>());
			guide.setGuides(new HashSet<>());
			addEntity(guide);
		}
		return guide;
	}

	private Map<String, Object> show(BUser user, GuideType type) {
		// show stays true until mergeGuide adds the type's name.
		return Map.of("show", !guide(user).getGuides().contains(type.name()));
	}

	public Map<String, Object> getFeatureGuide(BUser user) {
		return Map.of("seenFeatures", guide(user).getFeatures());
	}

	public void mergeFeatureGuide(BUser user, int feature) {
		// Adding a feature that is already in the set changes nothing.
		guide(user).getFeatures().add(feature);
	}

	public void mergeGuide(BUser user, GuideType type) {
		guide(user).getGuides().add(type.name());
	}

	public Map<String, Object> getInvitationGuide(BUser user) {
		return show(user, GuideType.INVITATION);
	}

	public boolean getQrCodeGuide(BUser user) {
		// Unboxes the show entry of the same map that the other getters return.
		return (Boolean) show(user, GuideType.QRCODE).get("show");
	}

	/** Shown to a user whose account has no password yet, until they have seen it. */
	public Map<String, Object> getPasswordGuide(BUser user) {
		// hasPass is checked first. When the account has a password, && stops there and the guide
		// store is not read or created.
		return Map.of("show", !accountService.hasPass(user) && (Boolean) show(user, GuideType.PASSWORD).get("show"));
	}

	public void mergeResourceGuide(BUser user) {
		// Same as mergeGuide with RESOURCE, the kind that getResourceGuide reads.
		mergeGuide(user, GuideType.RESOURCE);
	}

	public Map<String, Object> getResourceGuide(BUser user) {
		return show(user, GuideType.RESOURCE);
	}
}
