/*
 * Stores monthly targets per user and year, each row holding one month's amount for one user.
 * Rights are checked through the user service: only someone with manager right over a user may add
 * targets, and only someone with edit right may delete them. Company and department pages filter
 * rows by the status of each row's user, looked up per row.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.time.Year;
import java.util.*;
import java.util.function.Predicate;

/**
 * A user's target for one month of one year; the pages' status is the status of the target's user.
 */
@Service
public class UserTargetServiceImpl extends BaseServiceImpl<CUserTarget> implements IUserTargetService {

	@Resource
	private IUserService userService;

	public boolean isExistTargets(String masterId, Integer year) {
		return !targets(year, masterId).isEmpty();
	}

	private List<CUserTarget> targets(Integer year, String userId) {
		// A null year finds no rows, since it is passed to the row year's equals.
		return find(target -> target.getUserId().equals(userId) && target.getYear().equals(year));
	}

	public void addUserTarget(Integer year, BUser master, List<Target> targets, BUser user) {
		// Without manager right the call does nothing and reports nothing. With it, each entry
		// becomes a new row, and rows already stored for the same month are left in place.
		if (userService.haveManagerRight(user, master)) {
			for (Target month : targets) {
				CUserTarget target = new CUserTarget();
				target.setCompanyId(master.getCompanyId());
				target.setUserId(master.getId());
				target.setYear(year);
				target.setMonth(month.getMonth());
				target.setAmount(month.getAmount());
				addEntity(target);
			}
		}
	}

	public Pagination findCompanyTarget(Pagination page, Integer status, String areaCode) {
		return page(page, find(withStatus(status).and(target -> target.getCompanyId().equals(areaCode))));
	}

	public Pagination findDeptTarget(Pagination page, Integer status, BUser user) {
		List<String> users = userService.findByDeptIdDeep(user.getDeptId()).stream().map(BUser::getId).toList();
		return page(page, find(withStatus(status).and(target -> users.contains(target.getUserId()))));
	}

	private Predicate<CUserTarget> withStatus(Integer status) {
		// A null status keeps every row; otherwise a row whose user no longer exists is dropped.
		return target -> status == null || userService.getById(target.getUserId()) != null && status.equals(userService.getById(target.getUserId()).getStatus());
	}

	public Pagination findUserTarget(Pagination page, Integer year, String userId) {
		return page(page, targets(year, userId));
	}

	public UserTarget getUserTarget(Integer year, String userId) {
		UserTarget sum = new UserTarget();
		sum.setUserId(userId);
		sum.setYear(year);
		sum.setTargets(targets(year, userId));
		// Months without an amount add 0: amounts 100, null and 50 give 150.0.
		sum.setTotal(sum.getTargets().stream().mapToDouble(target -> Objects.requireNonNullElse(target.getAmount(), 0.0)).sum());
		return sum;
	}

	public void changeUserTarget(Integer year, BUser master, List<Target> targets, BUser user) {
		// The year's rows are deleted first when the caller may edit the user and rows exist. When
		// nothing was deleted, adding still goes ahead if the caller has manager right.
		if (deleteUserTarget(year, master.getId(), user) || userService.haveManagerRight(user, master)) {
			addUserTarget(year, master, targets, user);
		}
	}

	public boolean deleteUserTarget(Integer year, String userId, BUser bUser) {
		return deleteBatchUserTarget(year, List.of(userId), bUser);
	}

	public boolean deleteBatchUserTarget(Integer year, List<String> userIds, BUser user) {
		// Refuses if any user is outside the caller's edit right, or if none of them has targets
		// for the year; otherwise each user's rows for that year are deleted.
		if (!userIds.stream().allMatch(id -> userService.haveEditRight(id, user)) || userIds.stream().allMatch(id -> !isExistTargets(id, year))) {
			return false;
		}
		userIds.forEach(id -> targets(year, id).forEach(target -> deleteById(target.getId())));
		return true;
	}

	public Date getDate() {
		return new Date();
	}

	public Integer getYear() {
		return Year.now().getValue();
	}

	public List<Integer> findTargetYear(String areaCode) {
		// Each year appears once, sorted ascending.
		return find(target -> target.getCompanyId().equals(areaCode)).stream().map(CUserTarget::getYear).distinct().sorted().toList();
	}
}
