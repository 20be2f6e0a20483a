/*
 * Declares an add-or-update operation for DCorpInfo on top of IBaseService.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.DCorpInfo;

public interface IDingCorpInfoService extends IBaseService<DCorpInfo> {

	public void addOrUpdate(DCorpInfo compInfo);
}
