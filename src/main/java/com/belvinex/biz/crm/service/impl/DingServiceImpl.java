/*
 * Links DingTalk corps to CRM companies, departments and users through the DingApi client. The
 * suite token lives in this bean, while corp access tokens and JS tickets are kept on the stored
 * DCorpAuth and DCorpInfo records. changeAuth must run for a corp before any corp token is asked
 * for, because it stores the permanent code those tokens are fetched with. addCoupAndUser runs it
 * first, then copies the corp's name, agent id and departments, and ends by linking the corp's
 * users.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;
import stub.DingApi;

import java.util.Date;

/** Keeps tokens until they expire. A department made from a corp's has the id corpId/deptId. */
@Service
public class DingServiceImpl implements IDingService {

	/**
	 * Message for a corp whose auth or info record is missing.
	 */
	private static final String UNAUTHORISED = "The corp has not authorised the suite";

	@Resource
	private DingApi dingApi;

	@Resource
	private IDingCorpAuthService corpAuthService;

	@Resource
	private IDingCorpInfoService corpInfoService;

	@Resource
	private ICompanyService companyService;

	@Resource
	private IDepartmentService departmentService;

	@Resource
	private IUserService userService;

	@Resource
	private IDingUserRelaService dingUserRelaService;

	/**
	 * Set only by saveSuite and held in this instance, so it must be saved again after a restart.
	 */
	private String suiteId;

	/**
	 * Cached suite token with its expiry in epoch milliseconds; null until first fetched and again
	 * after saveSuite.
	 */
	private DingApi.Token suiteToken;

	public void addCoupAndUser(String corpId) throws ServiceException {
		changeAuth(corpId);
		DingApi.Corp corp = dingApi.corp(getCorpAccessToken(corpId));
		// An existing company is found through its top department with the corp's agent id, so a
		// second run updates that company instead of making a new one.
		BDepartment root = departmentService.getDefaultDept(corp.agentId());
		BCompany company = root == null ? new BCompany() : companyService.getEntityById(root.getCompanyId());
		company.setName(corp.name());
		company.setAgentId(corp.agentId());
		// The create time is reset on every run, for an existing company too.
		company.setCreateTime(new Date());
		companyService.addEntity(company);
		for (DingApi.Dept dingDept : corp.depts()) {
			BDepartment dept = new BDepartment();
			// Prefixing the corp id keeps ids of different corps apart, e.g. corp c1 with dept 5
			// under parent 1 gives c1/5 with pid c1/1.
			dept.setId(corpId + "/" + dingDept.id());
			dept.setCompanyId(company.getId());
			dept.setName(dingDept.name());
			// A corp department with no parent becomes a top department, which getDefaultDept
			// later finds by agent id.
			dept.setPid(dingDept.parentId() == null ? null : corpId + "/" + dingDept.parentId());
			departmentService.addEntity(dept);
		}
		// Users are linked last, because initUserRela finds the company through the top department
		// stored above.
		dingUserRelaService.initUserRela(corpId);
	}

	public String getSuiteAccessToken() throws ServiceException {
		// A missing or expired token is fetched again with the saved suite id.
		if (suiteToken == null || suiteToken.expiresAt() < System.currentTimeMillis()) {
			suiteToken = dingApi.suiteToken(stored(suiteId, "No suite was saved"));
		}
		return suiteToken.value();
	}

	public void saveSuite(String suiteId) {
		this.suiteId = suiteId;
		// Dropping the token makes the next getSuiteAccessToken fetch one for the new suite.
		suiteToken = null;
	}

	public void changeAuth(String corpId) throws ServiceException {
		DCorpAuth auth = new DCorpAuth();
		auth.setId(corpId);
		// A null permanent code stops here with the unauthorised error, before anything is stored.
		auth.setPermanentCode(stored(dingApi.permanentCode(getSuiteAccessToken(), corpId), UNAUTHORISED));
		// The auth record must be stored before the next line, since getCorpAccessToken reads it
		// back by corp id.
		corpAuthService.addOrUpdate(auth);
		DCorpInfo info = new DCorpInfo();
		info.setId(corpId);
		info.setAgentId(dingApi.corp(getCorpAccessToken(corpId)).agentId());
		corpInfoService.addOrUpdate(info);
	}

	public String getPermanentCode(String corpId) throws ServiceException {
		return stored(corpAuthService.getByCorpId(corpId), UNAUTHORISED).getPermanentCode();
	}

	public String getCorpAccessToken(String corpId) throws ServiceException {
		DCorpAuth auth = stored(corpAuthService.getByCorpId(corpId), UNAUTHORISED);
		// An expired token is renewed from the permanent code and written onto the record that
		// getByCorpId returned.
		if (auth.getExpireTime() < System.currentTimeMillis()) {
			DingApi.Token token = dingApi.token(auth.getPermanentCode());
			auth.setAccessToken(token.value());
			auth.setExpireTime(token.expiresAt());
		}
		return auth.getAccessToken();
	}

	public String getJsTicket(String corpId) throws ServiceException {
		DCorpInfo info = stored(corpInfoService.getEntityById(corpId), UNAUTHORISED);
		if (info.getTicketExpireTime() < System.currentTimeMillis()) {
			// The ticket comes from the same token call as corp tokens, given the corp access
			// token instead of the permanent code.
			DingApi.Token ticket = dingApi.token(getCorpAccessToken(corpId));
			info.setJsTicket(ticket.value());
			info.setTicketExpireTime(ticket.expiresAt());
		}
		return info.getJsTicket();
	}

	public String getAgenId(String corpId) throws ServiceException {
		return stored(corpInfoService.getEntityById(corpId), UNAUTHORISED).getAgentId();
	}

	public BUser initUser(String corpId, String code) throws ServiceException {
		// The login code is exchanged for the DingTalk user id, and the stored link then gives the
		// CRM user.
		DUserRela rela = dingUserRelaService.get(corpId, dingApi.userId(getCorpAccessToken(corpId), code));
		return userService.getById(stored(rela, "No CRM user has this DingTalk code").getUserId());
	}

	/**
	 * Returns the value unchanged, or throws a ServiceException with the given message when it is
	 * null.
	 */
	private static <T> T stored(T value, String missing) throws ServiceException {
		if (value == null) {
			throw new ServiceException(missing);
		}
		return value;
	}
}
