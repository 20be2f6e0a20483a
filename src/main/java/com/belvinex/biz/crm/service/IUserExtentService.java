/*
 * Declares extended user data over IBaseService<BUserExtent>, including VIP grants with an expiry
 * date and an operator id.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.UserExtentVO;
import com.belvinex.biz.crm.pojo.BUserExtent;

import java.util.Date;

public interface IUserExtentService extends IBaseService<BUserExtent> { 
	
	void addVipUser(String userId, Date expireDate, String operatorId) throws ServiceException;

	UserExtentVO getUserInfo(String userId);

	/**
	 * Takes no arguments and declares plain Exception.
	 */
	void sendNoticeToExpiringVip() throws Exception;

}
