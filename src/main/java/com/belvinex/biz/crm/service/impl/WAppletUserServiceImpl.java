/*
 * Creates and updates WAppletUser records on top of the shared binding service. addWAppletUser
 * copies a WUser's properties onto the applet user, leaving out id and openId, then passes it to
 * createAppletUser. That method fills a missing open id from weixinApi.openId with the applet
 * user's code, then stores the record.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.IWAppletUserService;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;
import stub.WeixinApi;

import java.util.*;

import static org.springframework.beans.BeanUtils.copyProperties;

@Service
public class WAppletUserServiceImpl extends WeixinBindingServiceImpl<WAppletUser> implements IWAppletUserService {

	@Resource
	private WeixinApi weixinApi;

	public WAppletUser addWAppletUser(WUser wUser, WAppletUser appletUser) {
		copyProperties(wUser, appletUser, "id", "openId");
		return createAppletUser(appletUser);
	}

	public WAppletUser createAppletUser(WAppletUser appletUser) {
		// requireNonNullElseGet calls weixinApi only when no open id is set yet.
		appletUser.setOpenId(Objects.requireNonNullElseGet(appletUser.getOpenId(), () -> weixinApi.openId(appletUser.getCode())));
		addEntity(appletUser);
		return appletUser;
	}

	public WAppletUser updateAppletUser(WAppletUser appletUser) {
		updateEntitySelective(appletUser);
		// Returns the record read back by id, not the argument passed in.
		return getEntityById(appletUser.getId());
	}
}
