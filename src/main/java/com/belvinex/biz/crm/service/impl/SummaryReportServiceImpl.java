/*
 * Stores summary reports through DraftingServiceImpl under the name summary. Adding a report first
 * removes the user's draft of that period, and listing returns the reports that are visible to the
 * user and match the filter.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.ISummaryReportService;
import org.springframework.stereotype.Service;

import java.util.*;

/** A report's type is its period (daily, weekly), under which its draft is kept. */
@Service
public class SummaryReportServiceImpl extends DraftingServiceImpl<CSummaryReport> implements ISummaryReportService {

	public SummaryReportServiceImpl() {
		super("summary");
	}

	public void add(CSummaryReport report, BUser user) {
		// The draft is removed before create runs, so it is gone even if create then throws.
		removeDraft(user, report.getType());
		create(user, report);
	}

	public void delete(String id) {
		deleteById(id);
	}

	public List<CSummaryReport> findAllByFilter(BUser user, Map<String, Object> filter) {
		// matches applies the filter map to each report that is visible to the user.
		return visible(user, report -> matches(report, filter));
	}
}
