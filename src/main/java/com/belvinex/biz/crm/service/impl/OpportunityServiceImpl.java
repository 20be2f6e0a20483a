/*
 * Serves opportunities as sales records. Creation, editing, deletion, visibility filtering and
 * charge changes are passed to the sales record base class, and only lookups by customer or id are
 * written here.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.IOpportunityService;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class OpportunityServiceImpl extends SalesRecordServiceImpl<COpportunity> implements IOpportunityService {

	{
		// The instance initializer sets the inherited reportFields to customerId and stage on
		// every instance.
		reportFields = new String[] {"customerId", "stage"};
	}

	public List<COpportunity> findByCustomer(String customerId) {
		return find(opportunity -> customerId.equals(opportunity.getCustomerId()));
	}

	public COpportunity createOpportunity(BUser user, COpportunity opportunity) throws ServiceException {
		return create(user, opportunity);
	}

	public List<COpportunity> findByContacts(BUser user, String contactsId) {
		// Filters visible opportunities by the contactsId key; Map.of throws on a null id.
		return visible(user, Map.of("contactsId", contactsId));
	}

	public COpportunity updateOpportunity(BUser user, COpportunity opportunity) {
		return edit(user, opportunity);
	}

	public COpportunity getByUserAndId(BUser user, String id) {
		// Without the right, the caller gets null rather than an exception.
		return haveRight(user, id) ? getEntityById(id) : null;
	}

	public void deleteOpportunity(BUser user, String[] ids) throws ServiceException {
		delete(user, ids);
	}

	public void changeCharge(BUser user, String chargeId, String[] ids) throws ServiceException {
		// Rights on all the ids are checked before the new charge user is resolved and assigned.
		checkRight(user, ids);
		changeChargebyCustomer(user, employee(user, chargeId), ids);
	}

	/** Here ids are the opportunities'. */
	public void changeChargebyCustomer(BUser user, BUser charge, String[] ids) {
		// Each id is loaded as an opportunity, and the loaded list is passed to charge with the
		// new charge user's id.
		charge(user, charge.getId(), Arrays.stream(ids).map(this::getEntityById).toList());
	}

	public List<COpportunity> findAllByFilter(BUser user, Map<String, Object> filter) {
		return visible(user, filter);
	}
}
