package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.TotalCount;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class SearchServiceImpl implements ISearchService {

	@Resource
	private IUserService userService;

	@Resource
	private ICustomerService customerService;

	@Resource
	private IContactsService contactsService;

	@Resource
	private ICommunicationService communicationService;

	@Resource
	private IOpportunityService opportunityService;

	@Resource
	private ISaleService saleService;

	@Resource
	private IServiceService serviceService;

	/**
	 * Counts, for one user and keyword, the matching records in each module. Each count is the
	 * total of a search run with a fresh default Pagination.
	 */
	public List<TotalCount> findModuleNum(String userId, String keyword) {
		// The user is loaded by id so that every search runs with that user's rights.
		BUser user = userService.getById(userId);
		return List.of(new TotalCount("customer", customerService.findAllCustomerByName(user, new Pagination(), keyword).getTotalCount()),
				new TotalCount("contacts", contactsService.findAllContactsByName(user, new Pagination(), keyword).getTotalCount()),
				new TotalCount("communication", communicationService.findAllCommunicationByName(user, new Pagination(), keyword).getTotalCount()),
				new TotalCount("opportunity", opportunityService.findAllOpportunityByName(user, new Pagination(), keyword).getTotalCount()),
				new TotalCount("sale", saleService.findAllOpportunityByName(user, new Pagination(), keyword).getTotalCount()),
				new TotalCount("service", serviceService.findAllServiceByName(user, new Pagination(), keyword).getTotalCount()));
	}
}
