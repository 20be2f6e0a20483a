package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CEmailMessage;

/**
 * 邮件服务接口类
 */
public interface ISendEmailService {
	/**
	 * 发送邮件
	 * @param cEmailMessage
	 */
	public void sendEmail(CEmailMessage cEmailMessage, Boolean sendStatus) throws ServiceException;
	
	/**
	 * 再次发送邮件
	 * @param cEmailMessage
	 * @throws ServiceException
	 */
	public void restartSendEmail(CEmailMessage cEmailMessage) throws ServiceException;
	
	/**
	 * 邮件回复
	 * @param cEmailMessage
	 * @param cUser
	 * @throws ServiceException
	 */
	public void replyMessage(CEmailMessage cEmailMessage, BUser cUser) throws ServiceException;
	
	/**
	 * 邮件转发
	 * @param cEmailMessage
	 * @param cUser
	 * @throws ServiceException
	 */
	public void transpondMessage(CEmailMessage cEmailMessage, BUser cUser) throws ServiceException;
}
