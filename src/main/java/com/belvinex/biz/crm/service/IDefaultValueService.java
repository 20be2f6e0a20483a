/*
 * Declares a single String-key lookup returning a DefaultValue, over IBaseService.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.DefaultValue;

public interface IDefaultValueService extends IBaseService<DefaultValue> {

	public DefaultValue getValueByKey(String key);
	
}
