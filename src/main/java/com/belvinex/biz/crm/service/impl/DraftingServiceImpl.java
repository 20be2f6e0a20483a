/*
 * Base for charged record services whose records may be marked draft. Lists leave out records
 * whose draft property is true and those the user has no right to, and batch deletes check every
 * id before deleting any. Draft content is kept per user and kind in IDraftService, beside an
 * index of the user's draft ids that keepDraft keeps in step with it.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanWrapperImpl;

import java.util.*;
import java.util.function.Predicate;

/** Charged records that may be drafts, left out of the lists; users keep drafts of one kind through IDraftService. */
public abstract class DraftingServiceImpl<T> extends ChargedServiceImpl<T> {

	@Resource
	private IDraftService draftService;

	/**
	 * Kind name, used as the draft type and in error messages.
	 */
	private final String kind;

	protected DraftingServiceImpl(String kind) {
		this.kind = kind;
	}

	protected List<T> visible(BUser user, Predicate<T> condition) {
		// Only Boolean.TRUE hides a record, so one with no draft value is listed.
		return find(record -> !Boolean.TRUE.equals(property(record, "draft")) && condition.test(record) && haveRight(user, record, shares()));
	}

	protected T check(BUser user, String id) throws ServiceException {
		if (!haveRight(user, id)) {
			throw new ServiceException("No right on " + kind + " " + id);
		}
		// The right is checked by id before the record is read.
		return getEntityById(id);
	}

	public void deleteBatch(BUser user, String[] ids) throws ServiceException {
		// Every id is checked before the first delete, so one id without the right leaves all
		// records in place.
		for (String id : ids) {
			check(user, id);
		}
		Arrays.stream(ids).forEach(this::deleteById);
	}

	public Pagination findByFilter(Pagination page, BUser user, Map<String, Object> filter) {
		return page(page, visible(user, record -> matches(record, filter)));
	}

	public Map<String, Object> getReportFilter(BUser user) {
		// Types come from the visible records with nulls dropped, each listed once in the order
		// first met.
		return Map.of("employees", userService.findAll(user), "type", visible(user, record -> true).stream().map(record -> property(record, "type")).filter(Objects::nonNull).distinct().toList());
	}

	/** Stores a new record of the user's company, with the user as its creator and charge. */
	protected <R extends T> R create(BUser user, R record) {
		// The properties are set by name through a bean wrapper, so the record type must have
		// writable properties of these names and types.
		new BeanWrapperImpl(record).setPropertyValues(Map.of("companyId", user.getCompanyId(), "createUserId", user.getId(), "chargeId", user.getId(), "createTime", new Date()));
		addEntity(record);
		return record;
	}

	/** The ids of the user's drafts, kept as the draft under the id "". */
	private Set<String> ids(BUser user) {
		// A missing index becomes no ids, and the empty part that splitting gives is removed;
		// "1,2" gives {1, 2} in that order.
		Set<String> ids = new LinkedHashSet<>(List.of(Objects.toString(getDraft(user, ""), "").split(",")));
		ids.remove("");
		return ids;
	}

	protected void keepDraft(BUser user, String id, String content, boolean keep) {
		Set<String> ids = ids(user);
		// The index is written only when the add or remove changed it, so saving the same id again
		// writes only the content.
		if (keep ? ids.add(id) : ids.remove(id)) {
			draftService.saveDraft(user.getId(), kind, "", String.join(",", ids));
		}
		if (keep) {
			draftService.saveDraft(user.getId(), kind, id, content);
		} else {
			draftService.removeDraft(user.getId(), kind, id);
		}
	}

	public String getDraft(BUser user, String id) {
		return draftService.getDraft(user.getId(), kind, id);
	}

	public Map<String, String> getDraft(BUser user) {
		Map<String, String> drafts = new LinkedHashMap<>();
		// Drafts come back in index order; an indexed id without stored content maps to null.
		ids(user).forEach(id -> drafts.put(id, getDraft(user, id)));
		return drafts;
	}

	public void saveDraft(BUser user, String id, String content) {
		keepDraft(user, id, content, true);
	}

	public void removeDraft(BUser user, String id) {
		keepDraft(user, id, null, false);
	}

	public void removeDraft(BUser user) {
		// ids returns a new set on each call, so removeDraft can rewrite the index while this loop
		// runs over the earlier copy.
		ids(user).forEach(id -> removeDraft(user, id));
	}
}
