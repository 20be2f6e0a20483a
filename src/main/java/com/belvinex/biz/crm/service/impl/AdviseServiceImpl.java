package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.service.IAdviseService;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class AdviseServiceImpl extends BaseServiceImpl<Object> implements IAdviseService {

	public void add(String userId, String content) {
		addEntity(new HashMap<>(Map.of("userId", userId, "content", content, "createTime", new Date())));
	}
}
