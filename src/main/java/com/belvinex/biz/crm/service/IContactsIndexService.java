/*
 * A contacts index kept outside IBaseService. It clears all entries, adds one CContacts or a list,
 * and answers keyword queries with ContactsIndexBo results. The user id is a Long here, where
 * other services use Strings.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.ContactsIndexBo;
import com.belvinex.biz.crm.pojo.CContacts;

import java.util.List;

public interface IContactsIndexService {
	
	public void deleteAll();
	
	public void add(CContacts contacts);
	
	public void add(List<CContacts> list);
	
	public List<ContactsIndexBo> findListName(String keyword,Long userId);
}
