/*
 * Stores each piece of advice as a map of userId, content and creation time.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.service.IAdviseService;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class AdviseServiceImpl extends BaseServiceImpl<Object> implements IAdviseService {

	public void add(String userId, String content) {
		Map<String, Object> advice = new HashMap<>();
		advice.put("userId", userId);
		advice.put("content", content);
		advice.put("createTime", new Date());
		// The map has no "id" key, so addEntity puts the next counter value there as a string and
		// stores the map under it.
		addEntity(advice);
	}
}
