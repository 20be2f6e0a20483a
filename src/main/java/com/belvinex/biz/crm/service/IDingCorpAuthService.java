/*
 * Declares storing and fetching DCorpAuth records, with the fetch keyed by corpId.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.DCorpAuth;

public interface IDingCorpAuthService extends IBaseService<DCorpAuth> {

	public void addOrUpdate(DCorpAuth compYanx);
	
	public DCorpAuth getByCorpId(String corpId);
}
