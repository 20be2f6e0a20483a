package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.CardMessage;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CContacts;
import com.belvinex.biz.crm.pojo.CCustomer;

/**
 * 扫描名片
 */
public interface IScanCardService {

	/**
	 * 信息确认后保存
	 * 
	 * @param customer
	 *            客户信息
	 * @param contacts
	 *            名片信息
	 * @return cardMessage
	 */
	public CardMessage addCard(CCustomer customer, CContacts contacts, BUser user) throws ServiceException;
	
	/**
	 * 修改名片
	 * 
	 * @param cardMessage
	 * @param user
	 */
	public void updateCard(CardMessage cardMessage, BUser user) throws AppleException;
	
	/**
	 * 删除名片
	 * @param cardMessageId
	 * @param cardURL
	 * @param user
	 */
	void delCard(String cardMessageId, String cardURL, BUser user) throws AppleException;
	
	/**
	 * 将传过来的客户及联系人信息转为 名片
	 * @param customer
	 * @param contacts
	 */
	public CardMessage transferToCard(CCustomer customer, CContacts contacts);
}
