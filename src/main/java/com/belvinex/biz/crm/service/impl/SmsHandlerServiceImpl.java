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

	/** Sets the status on the log of the message with that key. */
	public void executeAfterSendHandler(String key, String content, String status) {
		Optional.ofNullable(smsUseLogService.getEntityById(key)).ifPresent(log -> log.setStatus(status));
	}

	/** Counts the clicks in a CNoticeClick with the message's key. */
	public void executeClickHandler(String key) {
		CNoticeClick click = Optional.ofNullable(noticeClickService.getEntityById(key)).orElseGet(CNoticeClick::new);
		click.setId(key);
		click.setClicks(click.getClicks() + 1);
		noticeClickService.addEntity(click);
	}
}
