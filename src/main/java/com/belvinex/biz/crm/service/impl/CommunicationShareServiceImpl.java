/*
 * Shares communications with employees one communication at a time, through SharingServiceImpl's
 * share, replace and sharesOf.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.ICommunicationShareService;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class CommunicationShareServiceImpl extends SharingServiceImpl<CCommunicationShare> implements ICommunicationShareService {

	public CommunicationShareServiceImpl() {
		super(CCommunicationShare::new);
	}

	public List<CCommunicationShare> find(BUser user, String id) {
		// The user argument plays no part in the lookup.
		return sharesOf(id);
	}

	public void add(BUser user, String id, String[] employeeIds) {
		share(user, new String[] {id}, employeeIds);
	}

	public void delete(BUser user, String id) {
		replace(user, new String[] {id}, new String[0]);
	}
}
