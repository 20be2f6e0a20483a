/*
 * Declares DUserRela handling: an initialisation per corpId that may throw ServiceException, and a
 * lookup by corpId plus userid.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.DUserRela;

public interface IDingUserRelaService extends IBaseService<DUserRela> {

	public void initUserRela(String corpId) throws ServiceException;

	public DUserRela get(String corpId, String userid);
}
