/*
 * Looks up a CResourceBlacklist row by account id, alongside the inherited IBaseService methods.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CResourceBlacklist;

public interface IResourceBlacklistService extends IBaseService<CResourceBlacklist> {

    CResourceBlacklist getByAccountId(String accountId);
}
