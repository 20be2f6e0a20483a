/*
 * Declares sending, resending, replying, forwarding and draft saving for CEmailMessage, plus batch
 * state changes over arrays of email ids.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CEmailMessage;

public interface IEmailSendService extends IBaseService<CEmailMessage> {

	/**
	 * @desc  发送邮件
	 * @throws ServiceException 
	 */
	public boolean sendEmail(CEmailMessage emailMessage, Boolean isSendCopy) throws ServiceException;

	/**
	 * @desc  重新发送邮件
	 * @throws ServiceException 
	 */
	public boolean restartSendEmail(CEmailMessage emailMessage) throws ServiceException;

	public boolean replyMessage(CEmailMessage emailMessage, BUser user) throws ServiceException;

	public boolean transpondMessage(CEmailMessage emailMessage, BUser user) throws ServiceException;

	/**
	 * The batch methods take id arrays and a String for the type or operation, and return a
	 * boolean instead of declaring ServiceException.
	 */
	public boolean quantityDealEmailState(String[] emailIds, String emailType);

	public boolean quantityHandleEmail(String[] emailIds, String Operate);

	public void saveDraft(CEmailMessage emailMessage, BUser user) throws ServiceException;
	
	public boolean quantityRecoveryEmail(String[] msgId, BUser dc);


}
