/*
 * Declares CMailInfo account management: fetch by id, add, update, delete, and a per-user listing
 * that is the only method declaring a checked Exception.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CMailInfo;

import java.util.List;

public interface IMailInfoService extends IBaseService<CMailInfo> {

	public CMailInfo getMailInfo(String id);

	public CMailInfo addMailInfo(CMailInfo model);

	public List<CMailInfo> findByUser(BUser userCtx, CMailInfo model) throws Exception;

	public void updateMailInfo(CMailInfo model);

	public void deleteMail(CMailInfo model);
	

}
