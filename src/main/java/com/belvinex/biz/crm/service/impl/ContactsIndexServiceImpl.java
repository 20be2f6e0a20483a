package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.ContactsIndexBo;
import com.belvinex.biz.crm.pojo.CContacts;
import com.belvinex.biz.crm.service.IContactsIndexService;
import org.springframework.stereotype.Service;

import java.util.*;

/**
 * The name index of contacts, kept in memory by contact id.
 */
@Service
public class ContactsIndexServiceImpl implements IContactsIndexService {

	private final Map<String, ContactsIndexBo> index = new LinkedHashMap<>();

	public synchronized void deleteAll() {
		index.clear();
	}

	public synchronized void add(CContacts contacts) {
		ContactsIndexBo entry = new ContactsIndexBo();
		entry.setId(contacts.getId());
		entry.setName(contacts.getName());
		entry.setChargeId(contacts.getChargeId());
		index.put(contacts.getId(), entry);
	}

	public void add(List<CContacts> list) {
		list.forEach(this::add);
	}

	/** The contacts in the charge of the user whose name contains the keyword. */
	public synchronized List<ContactsIndexBo> findListName(String keyword, Long userId) {
		return index.values().stream().filter(entry -> String.valueOf(userId).equals(entry.getChargeId()) && entry.getName().contains(keyword)).toList();
	}
}
