/*
 * Keeps shares of service records with employees. The share ids follow SharingServiceImpl's scheme
 * of record id and user id joined by a colon, and the service-facing names map onto its share,
 * unshare and candidates methods.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

@Service
public class ServiceShareServiceImpl extends SharingServiceImpl<CServiceShare> implements IServiceShareService {

	public ServiceShareServiceImpl() {
		// CServiceShare::new is the factory that share calls for each new pair.
		super(CServiceShare::new);
	}

	public CServiceShare getByUser(String serviceId, String userId) {
		// Builds the same serviceId:userId key that share writes, so the lookup is a single get by
		// id, which finds nothing when the pair is not shared.
		return getEntityById(serviceId + ":" + userId);
	}

	public Pagination findShareEmployee(String id, BUser user, Pagination page, String[] excluded) {
		// Candidates come from the company of the asking user.
		return candidates(page, user.getCompanyId(), id, excluded);
	}

	public void deleteShareEmployee(String[] ids, String[] employeeIds, BUser user) {
		unshare(ids, employeeIds);
	}

	public void addShareEmployee(String[] ids, String[] employeeIds, BUser user) {
		share(user, ids, employeeIds);
	}
}
