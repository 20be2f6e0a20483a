/*
 * Declares the account operations on top of the generic CRUD for BAccount. Lookups come by id or
 * by mobile within a company, and password checks return a BAccount. Updates and creation return
 * nothing.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.BAccount;
import com.belvinex.biz.crm.pojo.BUser;

public interface IAccountService extends IBaseService<BAccount> {

	BAccount getById(String id);
	
	BAccount getByMobile(String mobile, String companyId);
	
	boolean verifyMobile(String mobile, String companyId);
	
	BAccount verifyPasswordById(String id, String password);
	
	/**
	 * The first parameter is named id yet is paired with companyId, as in getByMobile.
	 */
	BAccount verifyPasswordByMobile(String id, String companyId, String password);
	
	void updatePswByMobile(String mobile, String fullName, String password);

	void updatePswById(String id, String password);
	
	/**
	 * This is the only method here that declares AppleException.
	 */
	void addAccount(String mobile, String password, String code, String fullName) throws AppleException;

	/**
	 * It takes a BUser rather than a BAccount.
	 */
	boolean hasPass(BUser user);
	
}
