/*
 * Stores WActionUser records through BaseServiceImpl; getUserById reads one by its id through
 * getEntityById.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.WActionUser;
import com.belvinex.biz.crm.service.IWActionUserService;
import org.springframework.stereotype.Service;

@Service
public class WActionUserServiceImpl extends BaseServiceImpl<WActionUser> implements IWActionUserService {

	public WActionUser getUserById(String value) {
		return getEntityById(value);
	}
}
