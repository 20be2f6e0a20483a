/*
 * Gives the push side one entry point to read customers, contacts, opportunities, services and
 * communications by id, to read and add communication comments, and to ask whether a user may see
 * a record. Each method hands its arguments to the matching injected service and returns that
 * service's result. No state is kept here.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.model.CommunicationComment;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class PushDataServiceImpl implements IPushDataService {

	@Resource
	private IContactsService contacts;

	@Resource
	private ICustomerService customers;

	@Resource
	private IOpportunityService opportunities;

	@Resource
	private IServiceService services;

	@Resource
	private ICommunicationService communications;

	public CContacts getContactsById(String id) {
		// Contacts are read with getById, while the other kinds go through getEntityById.
		return contacts.getById(id);
	}

	public CCustomer getCustomerDetailById(String id) {
		return customers.getEntityById(id);
	}

	public COpportunity getOpportunityById(String id) {
		return opportunities.getEntityById(id);
	}

	public CService getServiceById(String id) {
		return services.getEntityById(id);
	}

	public CCommunication getCommunicationById(String id) {
		return communications.getEntityById(id);
	}

	public List<CommunicationComment> findComment(BUser user, String communicationId) {
		return communications.findComment(user, communicationId);
	}

	public void addComment(BUser user, CCommunicationComment comment) {
		communications.addComment(user, comment);
	}

	/** type: customer, contacts, opportunity, service (the right to look) or communication. */
	public boolean haveRight(String id, String type, BUser user) {
		try {
			// An unknown type gives false. A null type makes the switch throw
			// NullPointerException, which the catch below does not take.
			return switch (type) {
				case "customer" -> customers.haveRight(user, id);
				case "contacts" -> contacts.haveRight(user, id);
				case "opportunity" -> opportunities.haveRight(user, id);
				// Services are checked only for the right to look, with the user's id rather than
				// the user object.
				case "service" -> services.haveLookRight(id, user.getId());
				case "communication" -> communications.haveRight(user, id);
				default -> false;
			};
		} catch (AppleException refused) {
			// Any check that refuses by throwing an AppleException answers false, so callers get a
			// plain yes or no.
			return false;
		}
	}
}
