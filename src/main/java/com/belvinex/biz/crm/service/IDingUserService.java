/*
 * Declares a DUser lookup by corpId and userId, and an add that returns a DUser.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.DUser;

public interface IDingUserService extends IBaseService<DUser> {

	public DUser get(String corpId, String userId);

	public DUser add(DUser me);
}
