/*
 * Turns a scanned business card into a customer and a contact and edits or deletes them as a card.
 * A card joins a customer and one of its contacts, and its id is the contact's id.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.CardMessage;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

@Service
public class ScanCardServiceImpl implements IScanCardService {

	@Resource
	private ICustomerService customerService;

	@Resource
	private IContactsService contactsService;

	public CardMessage addCard(CCustomer customer, CContacts contacts, BUser user) throws ServiceException {
		// A blank or missing contact name is refused before anything is stored.
		if (contacts.getName() == null || contacts.getName().isBlank()) {
			throw new ServiceException("The card has no contact name");
		}
		CCustomer existing = customerService.getByCustomerName(customer.getName(), user.getCompanyId());
		// A customer with the same name in the user's company is reused. Otherwise the card's
		// customer is created first, so its id exists before the contact is linked.
		CCustomer owner = existing != null ? existing : customerService.createCustomer(user, customer);
		contacts.setCustomerId(owner.getId());
		contactsService.createContacts(user, contacts);
		return transferToCard(owner, contacts);
	}

	public void updateCard(CardMessage cardMessage, BUser user) throws AppleException {
		customerService.updateCustomer(user, cardMessage.getCustomer());
		// The customer update runs first, so it stands even when the contact update returns null
		// and the exception is thrown.
		if (contactsService.updateContacts(user, cardMessage.getContacts()) == null) {
			throw new AppleException("No right on contact " + cardMessage.getContacts().getId());
		}
	}

	public void delCard(String cardMessageId, String cardURL, BUser user) throws AppleException {
		// The card id is used as a contact id, so deleting a card deletes that contact.
		contactsService.deleteContacts(user, new String[] {cardMessageId});
	}

	public CardMessage transferToCard(CCustomer customer, CContacts contacts) {
		return new CardMessage(contacts.getId(), customer, contacts);
	}
}
