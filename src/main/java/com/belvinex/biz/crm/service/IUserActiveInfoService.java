/*
 * Declares lookup of BgUserActiveInfo by user id over IBaseService.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BgUserActiveInfo;

public interface IUserActiveInfoService extends IBaseService<BgUserActiveInfo>{
	BgUserActiveInfo findByUserId(String userId);
}
