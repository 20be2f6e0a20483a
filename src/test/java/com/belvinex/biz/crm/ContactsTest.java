/*
 * Checks contacts against their customer. Creation takes the customer's name and needs a contact
 * name, and access and charge follow the customer's charge. Merging must keep an opportunity's
 * contact link readable. A second test checks that one scanned card stores both a customer and a
 * contact.
 */
package com.belvinex.biz.crm;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.belvinex.biz.crm.Crm.*;
import static org.junit.jupiter.api.Assertions.*;

class ContactsTest {

	final IContactsService contactsService = bean(IContactsService.class);

	@Test
	void contactsOfCustomerFollowItsCharge() throws Exception {
		BUser admin = register("13500000001", "Eta");
		BUser seller = TeamTest.member("13500000002", admin.getDeptId(), null, admin);
		CCustomer customer = new CCustomer();
		customer.setName("Globex");
		bean(ICustomerService.class).createCustomer(admin, customer);
		CContacts contacts = new CContacts();
		contacts.setName("Hank Scorpio");
		contacts.setCustomerId(customer.getId());
		// A created contact reports its customer's name, and one without a name is refused.
		assertEquals("Globex", contactsService.createContacts(admin, contacts).getCustomerName());
		CContacts nameless = new CContacts();
		nameless.setCustomerId(customer.getId());
		assertThrows(ServiceException.class, () -> contactsService.createContacts(admin, nameless));
		// The seller has no right to the contact until the customer's charge moves to it.
		assertFalse(contactsService.haveRight(seller, contacts.getId()));

		// Moving the customer's charge is expected to move the contact's charge too. It should
		// also make the contact findable in the seller's index by part of its name.
		bean(ICustomerService.class).changeCharge(admin, seller.getId(), new String[] {customer.getId()});
		assertEquals(seller.getId(), contactsService.getById(contacts.getId()).getChargeId());
		assertEquals(List.of(contacts), contactsService.findByCustomer(customer.getId()));
		// The seller id must parse as a long here, or Long.valueOf throws.
		assertEquals(1, bean(IContactsIndexService.class).findListName("Scorpio", Long.valueOf(seller.getId())).size());

		nameless.setName("Hank");
		COpportunity chance = SalesTest.of(new COpportunity(), customer);
		chance.setContactsId(contacts.getId());
		bean(IOpportunityService.class).createOpportunity(admin, chance);
		ContactsVO merge = contactsService.createContacts(seller, nameless);
		// The first contact, which an opportunity points at, is merged with the newly created one.
		// The opportunity's contact id must still resolve afterwards.
		merge.setMergeIds(List.of(contacts.getId(), merge.getId()));
		contactsService.mergerContacts(seller, merge);
		assertNotNull(contactsService.getById(chance.getContactsId()));
	}

	@Test
	void scannedCardCreatesCustomerAndContact() throws Exception {
		BUser admin = register("13500000011", "Theta");
		CCustomer customer = new CCustomer();
		customer.setName("Soylent");
		CContacts contacts = new CContacts();
		contacts.setName("Sol Roth");
		// The contact's customer id must equal the id of the customer created by the same call.
		CardMessage card = bean(IScanCardService.class).addCard(customer, contacts, admin);
		assertEquals("Soylent", bean(ICustomerService.class).getEntityById(card.getCustomer().getId()).getName());
		assertEquals(card.getCustomer().getId(), contactsService.getById(card.getId()).getCustomerId());
	}
}
