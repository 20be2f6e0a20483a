/*
 * Reads every company's sales through the sale service, once per company admin, and sums them into
 * one row per charge employee and period. The four public methods differ only in the function that
 * turns a sale's day into a period label. Rows are built fresh on each call and nothing is stored.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.ReprotView;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.*;
import java.util.function.Function;

/**
 * Sales orders of every company, summed per employee (and per week or month) over a range.
 */
@Service
public class ReportServiceImpl implements IReportService {

	@Resource
	private IUserService userService;

	@Resource
	private ISaleService saleService;

	/** Every employee's orders of all time, ranked by the ReprotView property orderType ("amount" or "count"). */
	public List<ReprotView> reportList(String orderType) {
		// Null dates and a constant empty label give one row per employee over all time. Rows are
		// sorted by the named numeric property, descending: amounts 50 and 200 order the 200 row
		// first.
		return sum(null, null, day -> "").stream()
				.sorted(Comparator.comparing(row -> -((Number) BaseServiceImpl.property(row, orderType)).doubleValue())).toList();
	}

	public List<ReprotView> weekSumGroupByEmp(String startTime, String endTime) {
		// Labels use the ISO week-based year and week without padding, so a day in week 5 of year
		// Y gives "Y-W5".
		return sum(startTime, endTime, day -> day.get(IsoFields.WEEK_BASED_YEAR) + "-W" + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
	}

	public List<ReprotView> monthSumGroupByEmp(String startTime, String endTime) {
		// LocalDate prints as yyyy-MM-dd, so the first seven characters are the year and month.
		return sum(startTime, endTime, day -> day.toString().substring(0, 7));
	}

	public List<ReprotView> sumGroupByEmp(String startTime, String endTime) {
		// The whole range is one period, labelled with the start and end strings joined by a
		// tilde.
		return sum(startTime, endTime, day -> startTime + "~" + endTime);
	}

	private List<ReprotView> sum(String startTime, String endTime, Function<LocalDate, String> period) {
		Map<String, ReprotView> rows = new LinkedHashMap<>();
		// Each company admin serves as the viewer for findAllByFilter, which is how the sales of
		// every company are gathered.
		for (BUser admin : userService.findCompanyAdminByName(null)) {
			Map<String, Object> range = new HashMap<>();
			range.put("startDate", startTime);
			range.put("endDate", endTime);
			for (CSale sale : saleService.findAllByFilter(admin, range)) {
				String when = period.apply(UserServiceImpl.day(sale.getCreateTime()));
				// The key is the charge id and period label joined without a separator.
				ReprotView row = rows.computeIfAbsent(sale.getChargeId() + when, key -> new ReprotView());
				row.setUserId(sale.getChargeId());
				// The name is looked up for every sale and stays null when no user has that id.
				row.setUserName(Optional.ofNullable(userService.getById(sale.getChargeId())).map(BUser::getName).orElse(null));
				row.setPeriod(when);
				// A sale with a null amount adds 0 but still counts once.
				row.setAmount(row.getAmount() + (sale.getAmount() == null ? 0 : sale.getAmount()));
				row.setCount(row.getCount() + 1);
			}
		}
		// LinkedHashMap keeps rows in the order they were first seen.
		return new ArrayList<>(rows.values());
	}
}
