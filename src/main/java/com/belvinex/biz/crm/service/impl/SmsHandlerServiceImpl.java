/*
 * Reacts to SMS callbacks. After a send it sets the status on the usage log stored under the key,
 * and on a click it counts one more click under the key.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.CNoticeClick;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.Optional;

@Service
public class SmsHandlerServiceImpl implements ISmsHandlerService {

	@Resource
	private ISmsUseLogService smsUseLogService;

	@Resource
	private INoticeClickService noticeClickService;

	public void executeAfterSendHandler(String key, String content, String status) {
		// An unknown key is ignored. The status is set on the fetched object, with no save call
		// afterwards.
		Optional.ofNullable(smsUseLogService.getEntityById(key)).ifPresent(log -> log.setStatus(status));
	}

	public void executeClickHandler(String key) {
		// The first click creates a CNoticeClick with the key as its id. The count goes up by one,
		// and the entity is passed to addEntity on every click.
		CNoticeClick click = Optional.ofNullable(noticeClickService.getEntityById(key)).orElseGet(CNoticeClick::new);
		click.setId(key);
		click.setClicks(click.getClicks() + 1);
		noticeClickService.addEntity(click);
	}
}
