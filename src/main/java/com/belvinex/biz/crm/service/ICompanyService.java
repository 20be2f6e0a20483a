/*
 * Adds a lookup by name that returns a single BCompany to the inherited CRUD.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BCompany;

public interface ICompanyService extends IBaseService<BCompany> {
	
	BCompany getByName(String name); 
	
}
