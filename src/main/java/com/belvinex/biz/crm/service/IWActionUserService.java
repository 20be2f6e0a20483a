/*
 * Declares lookup of a WActionUser by a single value string over IBaseService.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.WActionUser;

public interface IWActionUserService extends IBaseService<WActionUser>{ 
	
	WActionUser getUserById(String value);
	
}
