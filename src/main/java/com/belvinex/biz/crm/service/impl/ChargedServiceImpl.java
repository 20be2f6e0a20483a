package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;

import java.util.*;

/**
 * Records that belong to a company, with a charge (chargeId) and a creator (createUserId).
 */
public abstract class ChargedServiceImpl<T> extends BaseServiceImpl<T> {

	@Resource
	protected IUserService userService;

	/**
	 * Same company, and the user is an admin, the charge or the creator, has it shared with them
	 * (a share's id is the record's id and the user's, see SharingServiceImpl), or manages the
	 * charge's department.
	 */
	protected boolean haveRight(BUser user, Object record, IBaseService<?> shares) {
		if (record == null || !user.getCompanyId().equals(property(record, "companyId"))) {
			return false;
		}
		Object charge = property(record, "chargeId");
		return user.getId().equals(charge) || user.getId().equals(property(record, "createUserId"))
				|| shares != null && shares.getEntityById(property(record, "id") + ":" + user.getId()) != null
				|| charge != null && userService.haveEditRight(charge.toString(), user)
				|| userService.findCompanyAdminById(user.getId()).stream().anyMatch(admin -> admin.getId().equals(user.getId()));
	}

	protected BUser employee(BUser user, String id) throws ServiceException {
		BUser employee = userService.getById(id);
		if (employee == null || !employee.getCompanyId().equals(user.getCompanyId())) {
			throw new ServiceException("The new charge is not an employee of the company");
		}
		return employee;
	}

	protected List<T> visible(BUser user, IBaseService<?> shares) {
		return find(record -> haveRight(user, record, shares));
	}

	protected static <L extends RecordLog> void logCharge(IBaseService<L> logs, L log, BUser user, Object record, String chargeId) {
		log(logs, log, (String) property(record, "id"), user, "Charge moved from " + property(record, "chargeId") + " to " + chargeId);
	}

	protected static <L extends RecordLog> void log(IBaseService<L> logs, L log, String targetId, BUser user, String content) {
		log.setTargetId(targetId);
		log.setUserId(user.getId());
		log.setContent(content);
		log.setCreateTime(new Date());
		logs.addEntity(log);
	}
}
