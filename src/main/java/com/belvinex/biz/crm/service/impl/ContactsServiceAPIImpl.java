/*
 * Answers card requests by contact id and wraps the result in an SVCardMessage. When no contact
 * exists it returns status 404 with the id in the text; otherwise it returns 200 with the data.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

@Service
public class ContactsServiceAPIImpl implements IContactsServiceAPI {

	@Resource
	private IContactsService contactsService;

	@Resource
	private IScanCardService scanCardService;

	public SVCardMessage find(SvcardRequestVO requestVO) {
		// find looks the contact up twice: first with its customer, then again as the stored
		// entity handed to transferToCard.
		CustomerContacts contacts = contactsService.getCusContacts(requestVO.getId());
		return contacts == null ? new SVCardMessage(404, "No card " + requestVO.getId(), null)
				: new SVCardMessage(200, "OK", scanCardService.transferToCard(contacts.getCustomer(), contactsService.getById(contacts.getId())));
	}

	public SVCardMessage getContacts(SvcardRequestVO requestVO) {
		CustomerContacts contacts = contactsService.getCusContacts(requestVO.getId());
		return contacts == null ? new SVCardMessage(404, "No contact " + requestVO.getId(), null) : new SVCardMessage(200, "OK", contacts);
	}
}
