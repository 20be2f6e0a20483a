/*
 * Looks up WVoice records by id and returns them as view objects.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.weixin.WVoiceVO;
import com.belvinex.biz.crm.pojo.WVoice;
import com.belvinex.biz.crm.service.IWvoiceService;
import org.springframework.stereotype.Service;

import java.util.*;

import static org.springframework.beans.BeanUtils.copyProperties;

@Service
public class WvoiceServiceImpl extends BaseServiceImpl<WVoice> implements IWvoiceService {

	/**
	 * Fills a fresh view from the entity's same-named properties. It returns null when no entity
	 * exists or the copied id is null.
	 */
	public WVoiceVO getById(String id) {
		WVoiceVO view = new WVoiceVO();
		Optional.ofNullable(getEntityById(id)).ifPresent(voice -> copyProperties(voice, view));
		return view.getId() == null ? null : view;
	}
}
