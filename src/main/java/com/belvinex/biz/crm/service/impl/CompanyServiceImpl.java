/*
 * Stores companies in memory and finds the first one, in insertion order, with an exactly matching
 * name.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.BCompany;
import com.belvinex.biz.crm.service.ICompanyService;
import org.springframework.stereotype.Service;

@Service
public class CompanyServiceImpl extends BaseServiceImpl<BCompany> implements ICompanyService {

	public BCompany getByName(String name) {
		// name must not be null, because it receives the equals call.
		return get(company -> name.equals(company.getName()));
	}
}
