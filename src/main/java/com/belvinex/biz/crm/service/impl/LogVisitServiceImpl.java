/*
 * Records site visits with their time and counts them per day in an analysis record stored through
 * the admin service. It also lists visits that still lack an address or browser.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.time.LocalDate;
import java.util.*;

@Service
public class LogVisitServiceImpl extends BaseServiceImpl<LogVisit> implements ILogVisitService {

	@Resource
	private IAdminService adminService;

	public List<LogVisit> findUnDecodeLogVisit() {
		return find(visit -> visit.getAddress() == null || visit.getBrowser() == null);
	}

	/**
	 * synchronized stops two visits on this instance from both creating today's record or losing
	 * an increment.
	 */
	public synchronized void addLogVisit(LogVisit newData) {
		newData.setCreateTime(new Date());
		addEntity(newData);
		// The day record's id is the local date in ISO form.
		LogAnalysis day = adminService.getEntityById(LocalDate.now().toString());
		if (day == null) {
			day = new LogAnalysis();
			day.setId(LocalDate.now().toString());
			adminService.addEntity(day);
		}
		day.setCount(day.getCount() + 1);
	}
}
