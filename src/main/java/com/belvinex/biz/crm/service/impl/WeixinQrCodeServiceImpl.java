/*
 * Gives each user one QR record keyed by a scene id, and finds records by user or by scene id.
 * Plain QR URLs for a scene id come from the injected api.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.WQrCode;
import com.belvinex.biz.crm.service.IWeixinQrCodeService;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;
import stub.WeixinApi;

import java.util.*;

@Service
public class WeixinQrCodeServiceImpl extends BaseServiceImpl<WQrCode> implements IWeixinQrCodeService {

	@Resource
	private WeixinApi weixinApi;

	public String getSimpleQrUrl(int sceneId) {
		return weixinApi.qrUrl(sceneId);
	}

	/**
	 * A stored record is reused, so repeat calls keep the same scene id. A new record gets the
	 * highest stored scene id plus one, or 1 when no records exist.
	 */
	public WQrCode getQrCodeByUser(String userId) {
		WQrCode code = get(qrCode -> userId.equals(qrCode.getUserId()));
		if (code == null) {
			code = new WQrCode();
			code.setUserId(userId);
			code.setSceneId(Objects.requireNonNullElse(getMaxSceneId(), 0) + 1);
			addEntity(code);
		}
		return code;
	}

	public WQrCode getQrCodeBySceneId(int sceneId) {
		return get(qrCode -> qrCode.getSceneId() == sceneId);
	}

	/**
	 * Scans every stored record and returns null, not 0, when there are none.
	 */
	public Integer getMaxSceneId() {
		return find(qrCode -> true).stream().map(WQrCode::getSceneId).max(Integer::compare).orElse(null);
	}
}
