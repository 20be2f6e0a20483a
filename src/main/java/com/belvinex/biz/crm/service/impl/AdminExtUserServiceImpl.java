/*
 * Upserts administrators' extended details: an unknown id is added, and a known one gets its
 * non-null fields merged into the stored record.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.AdminExtUser;
import com.belvinex.biz.crm.service.IAdminExtUserService;
import org.springframework.stereotype.Service;

/**
 * An administrator's extended details, under the administrator's id.
 */
@Service
public class AdminExtUserServiceImpl extends BaseServiceImpl<AdminExtUser> implements IAdminExtUserService {

	public AdminExtUser updateExtUser(AdminExtUser adminExtUser) {
		if (getEntityById(adminExtUser.getId()) == null) {
			addEntity(adminExtUser);
		} else {
			updateEntitySelective(adminExtUser);
		}
		// Reads the record again, so the caller gets the merged stored record.
		return getEntityById(adminExtUser.getId());
	}
}
