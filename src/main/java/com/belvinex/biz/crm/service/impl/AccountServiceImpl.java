/*
 * Stores accounts in memory and checks logins by comparing the MD5 hex of the UTF-8 password with
 * the stored hash. Lookups go by id, or by mobile within a company, and creating an account first
 * requires the captcha service to accept the code sent for that mobile under the type "account".
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * A user's account has the user's id.
 */
@Service
public class AccountServiceImpl extends BaseServiceImpl<BAccount> implements IAccountService {

	@Resource
	private ICaptchaService captchaService;

	/**
	 * AdminUserServiceImpl hashes with this too, so accounts and admins must keep the same hashing
	 * or stored hashes stop matching.
	 */
	static String md5(String password) {
		return DigestUtils.md5DigestAsHex(password.getBytes(StandardCharsets.UTF_8));
	}

	public BAccount getById(String id) {
		return getEntityById(id);
	}

	public BAccount getByMobile(String mobile, String companyId) {
		// Returns the first match in insertion order; companyId goes through Objects.equals, so a
		// null company matches only accounts that have none.
		return get(account -> mobile.equals(account.getMobile()) && Objects.equals(account.getCompanyId(), companyId));
	}

	public boolean verifyMobile(String mobile, String companyId) {
		return getByMobile(mobile, companyId) != null;
	}

	public BAccount verifyPasswordById(String id, String password) {
		return checked(getById(id), password);
	}

	public BAccount verifyPasswordByMobile(String id, String companyId, String password) {
		return checked(getByMobile(id, companyId), password);
	}

	/**
	 * Null when the account is missing, the password is null or the hash differs, so callers can't
	 * tell these cases apart.
	 */
	private static BAccount checked(BAccount account, String password) {
		return account != null && password != null && md5(password).equals(account.getPassword()) ? account : null;
	}

	public void updatePswByMobile(String mobile, String fullName, String password) {
		// Changes every account with this mobile in place, across all companies.
		for (BAccount account : find(account -> mobile.equals(account.getMobile()))) {
			account.setName(fullName);
			account.setPassword(md5(password));
		}
	}

	public void updatePswById(String id, String password) {
		// The id must exist, since getById returns null for an unknown one.
		getById(id).setPassword(md5(password));
	}

	public void addAccount(String mobile, String password, String code, String fullName) throws AppleException {
		// The code must have been sent with type "account" and the mobile as key, because the
		// captcha is looked up under both.
		if (!captchaService.checkCaptcha("account", code, mobile, null)) {
			throw new AppleException("ValidateCodeError");
		}
		BAccount account = new BAccount();
		account.setMobile(mobile);
		account.setName(fullName);
		account.setPassword(md5(password));
		// No id or companyId is set here, so addEntity gives the account the next counter value as
		// its id.
		addEntity(account);
	}

	/**
	 * True only when an account with the user's id exists and holds a password hash.
	 */
	public boolean hasPass(BUser user) {
		BAccount account = getById(user.getId());
		return account != null && account.getPassword() != null;
	}
}
