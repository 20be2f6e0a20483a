/*
 * Declares operations on CEmailMessage and CMailInfo for receiving, listing and inspecting mail,
 * typed through IBaseService on CEmailMessage. The account-level methods declare a broad checked
 * Exception. The paged finders return Pagination for a BUser, filtered by an EmailMessageVO, a
 * contact email id or a customer id.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.EmailMessageVO;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CEmailMessage;
import com.belvinex.biz.crm.pojo.CMailInfo;

import java.util.List;

public interface IEmailReceiveService extends IBaseService<CEmailMessage> {

	/**
	 * @desc  接受邮件
	 */
	public void receiveEmail(CMailInfo mailInfo, BUser user, boolean init) throws Exception;

	/**
	 * Batch form that takes a list of CMailInfo accounts and shares the init flag with
	 * receiveEmail.
	 */
	public void refreshEmail(List<CMailInfo> mailInfos, BUser user, boolean init) throws Exception;
	
	public CMailInfo loginEmail(CMailInfo mailInfo) throws Exception;
	
	public CMailInfo editMail(CMailInfo mailInfo, BUser user) throws Exception;

	public Pagination findEmails(EmailMessageVO emailVO, Pagination pagination, BUser user);

	public Pagination findContactsEmails(String userEmailId, Pagination pagination, BUser user);
	
	public Pagination findCustomerEmails(String customerId, Pagination pagination, BUser user);

	public EmailMessageVO getEmailInfo(String id, BUser user);
	
	/**
	 * checkAdmin and checkUser each take only the message and return a boolean, with no BUser
	 * parameter.
	 */
	public boolean checkAdmin(CEmailMessage model);

	public void changeEmailDeleteState(String id);

	public CMailInfo getMailAccount(CMailInfo model);

	
	public Pagination findRelatedEmail(Pagination pagination, EmailMessageVO emailVO, BUser user);
	
	public void insertContactsId(CEmailMessage email);
	
	public boolean checkUser(CEmailMessage model);
	
}
