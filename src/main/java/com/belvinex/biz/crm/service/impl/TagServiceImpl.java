package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.*;

import java.util.*;
import java.util.function.Predicate;

/**
 * Tags by name, on a record (targetId) or of a user (userId, no targetId).
 */
public abstract class TagServiceImpl<T extends Tag> extends BaseServiceImpl<T> {

	protected List<String> names(Predicate<T> which) {
		return find(which).stream().map(Tag::getName).distinct().toList();
	}

	protected void add(BUser user, T tag) throws AppleException {
		if (tag.getName() == null || tag.getName().isBlank()) {
			throw new AppleException("The tag has no name");
		}
		tag.setCompanyId(user.getCompanyId());
		if (tag.getTargetId() == null) {
			tag.setUserId(user.getId());
		}
		if (get(other -> other.getName().equals(tag.getName()) && Objects.equals(other.getTargetId(), tag.getTargetId())
				&& Objects.equals(other.getUserId(), tag.getUserId())) != null) {
			throw new AppleException("DuplicateTag: " + tag.getName());
		}
		addEntity(tag);
	}

	protected void remove(Predicate<T> which) {
		find(which).forEach(tag -> deleteById(tag.getId()));
	}
}
