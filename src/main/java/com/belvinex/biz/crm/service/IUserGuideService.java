/*
 * Declares onboarding guide state per BUser over IBaseService<CUserGuide>. Getters return maps or
 * a boolean, and merge methods record progress.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.GuideType;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CUserGuide;

import java.util.Map;

public interface IUserGuideService extends IBaseService<CUserGuide>{
		
		Map<String, Object> getFeatureGuide(BUser user);
		
		/**
		 * Feature is given as a plain int, unlike mergeGuide, which takes a GuideType.
		 */
		void mergeFeatureGuide(BUser user, int feature);
		
		void mergeGuide(BUser user, GuideType type);
		
		Map<String, Object> getInvitationGuide(BUser user);
		
		/**
		 * Unlike the other guide getters, returns a single boolean instead of a map.
		 */
		boolean getQrCodeGuide(BUser user);
		
		Map<String, Object> getPasswordGuide(BUser user);
		
		void mergeResourceGuide(BUser user);
		
		Map<String, Object> getResourceGuide(BUser user);
}
