/*
 * Looks up a DefaultValue by exact key through the inherited predicate search.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.DefaultValue;
import com.belvinex.biz.crm.service.IDefaultValueService;
import org.springframework.stereotype.Service;

@Service
public class DefaultValueServiceImpl extends BaseServiceImpl<DefaultValue> implements IDefaultValueService {

	public DefaultValue getValueByKey(String key) {
		// key is the receiver of equals, so records with a null key are skipped.
		return get(value -> key.equals(value.getKey()));
	}
}
