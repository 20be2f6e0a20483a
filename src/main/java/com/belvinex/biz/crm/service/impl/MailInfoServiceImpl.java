package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

import java.util.*;

/** An account's id is its address. */
@Service
public class MailInfoServiceImpl extends BaseServiceImpl<CMailInfo> implements IMailInfoService {

	/** By id, or by the address that an edit gave it. */
	public CMailInfo getMailInfo(String id) {
		return Optional.ofNullable(getEntityById(id)).orElseGet(() -> get(account -> Objects.equals(id, account.getEmail())));
	}

	public CMailInfo addMailInfo(CMailInfo model) {
		model.setId(model.getEmail());
		addEntity(model);
		return model;
	}

	/** Those of the model's protocol, if it has one. */
	public List<CMailInfo> findByUser(BUser user, CMailInfo model) {
		return find(account -> user.getId().equals(account.getUserId()) && (model.getProtocol() == null || model.getProtocol().equals(account.getProtocol())));
	}

	public void updateMailInfo(CMailInfo model) {
		updateEntitySelective(model);
	}

	public void deleteMail(CMailInfo model) {
		deleteById(model.getId());
	}
}
