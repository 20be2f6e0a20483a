package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.DCorpAuth;
import com.belvinex.biz.crm.service.IDingCorpAuthService;
import org.springframework.stereotype.Service;

/** A corp's DCorpAuth has the corp's id: adding one replaces the stored one. */
@Service
public class DingCorpAuthServiceImpl extends BaseServiceImpl<DCorpAuth> implements IDingCorpAuthService {

	public void addOrUpdate(DCorpAuth corpAuth) {
		addEntity(corpAuth);
	}

	public DCorpAuth getByCorpId(String corpId) {
		return getEntityById(corpId);
	}
}
