/*
 * Links DingTalk users to CRM users, one DUserRela per corp and DingTalk user id. Linking a corp's
 * users needs its company to exist, found through the top department whose company has the corp's
 * agent id, so the company and departments must be stored first.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;
import stub.DingApi;

import java.util.Optional;

@Service
public class DingUserRelaServiceImpl extends BaseServiceImpl<DUserRela> implements IDingUserRelaService {

	@Resource
	private DingApi dingApi;

	@Resource
	private IDingService dingService;

	@Resource
	private IDepartmentService departmentService;

	@Resource
	private IUserService userService;

	@Resource
	private IDingUserService dingUserService;

	/** Adds each of the corp's users not yet linked to the corp's company, and links them. */
	public void initUserRela(String corpId) throws ServiceException {
		// Fails before any user is touched if the corp has no stored info or no company has its
		// agent id.
		String companyId = Optional.ofNullable(departmentService.getDefaultDept(dingService.getAgenId(corpId)))
				.orElseThrow(() -> new ServiceException("No company was made from the corp")).getCompanyId();
		for (DingApi.User dingUser : dingApi.corp(dingService.getCorpAccessToken(corpId)).users()) {
			// Users already linked in this corp are skipped, so a later run adds only new users.
			if (get(corpId, dingUser.id()) == null) {
				DUser me = new DUser();
				me.setCorpId(corpId);
				me.setUserId(dingUser.id());
				// A DUser record is stored for each new DingTalk user before the CRM user is made.
				dingUserService.add(me);
				BUser user = new BUser();
				user.setCompanyId(companyId);
				// Uses the corpId/deptId form of the imported departments, e.g. corp c1 and dept 5
				// give c1/5.
				user.setDeptId(corpId + "/" + dingUser.deptId());
				user.setName(dingUser.name());
				user.setMobile(dingUser.mobile());
				DUserRela rela = new DUserRela();
				rela.setCorpId(corpId);
				rela.setDingUserId(dingUser.id());
				// The link keeps the id of the user that addByDing returns.
				rela.setUserId(userService.addByDing(user).getId());
				addEntity(rela);
			}
		}
	}

	public DUserRela get(String corpId, String userid) {
		// Both the corp id and the DingTalk user id must match exactly.
		return get(rela -> rela.getCorpId().equals(corpId) && rela.getDingUserId().equals(userid));
	}
}
