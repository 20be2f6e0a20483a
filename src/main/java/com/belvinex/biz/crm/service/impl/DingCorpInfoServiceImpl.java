package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.DCorpInfo;
import com.belvinex.biz.crm.service.IDingCorpInfoService;
import org.springframework.stereotype.Service;

/** A corp's DCorpInfo has the corp's id: adding one replaces the stored one. */
@Service
public class DingCorpInfoServiceImpl extends BaseServiceImpl<DCorpInfo> implements IDingCorpInfoService {

	public void addOrUpdate(DCorpInfo compInfo) {
		addEntity(compInfo);
	}
}
