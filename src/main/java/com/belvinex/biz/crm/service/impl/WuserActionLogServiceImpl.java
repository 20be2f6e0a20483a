/*
 * Turns each incoming message model into an action log record by copying same-named properties.
 * Messages that carry an event key also leave a scan marker in the shared cache, which
 * WeixinUserServiceImpl.getWUserByCache checks.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.weixin.WeixinRequestMsgModel;
import com.belvinex.biz.crm.pojo.WUserActionLog;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import lombok.*;
import org.springframework.stereotype.Service;

import static org.springframework.beans.BeanUtils.copyProperties;

@Service
@Getter
public class WuserActionLogServiceImpl extends BaseServiceImpl<WUserActionLog> implements IWuserActionLogService, IAddWuserActionLogService {

	@Resource
	private IUserService userService;

	@Resource
	private IWeixinUserService weixinUserService;

	@Resource
	private IWeixinQrCodeService weixinQrCodeService;

	@Resource
	private Cache cache;

	public void save(WeixinRequestMsgModel msg) {
		WUserActionLog log = new WUserActionLog();
		copyProperties(msg, log);
		addEntity(log);
		// Only messages with an event key leave a marker. The marker maps "scan:" plus that key to
		// the sender.
		if (msg.getEventKey() != null) {
			cache.put("scan:" + msg.getEventKey(), msg.getFromUserName(), 600);
		}
	}
}
