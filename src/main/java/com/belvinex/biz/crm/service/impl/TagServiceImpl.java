/*
 * Base for tag services. add rejects a blank name, sets the company (and, for a tag with no
 * target, the user), then refuses a second tag with the same name, target and user. names returns
 * distinct names, and the three-argument userTags saves a user's defaults on first use.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.*;

import java.util.*;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Tags by name, on a record (targetId) or of a user (userId, no targetId).
 */
public abstract class TagServiceImpl<T extends Tag> extends BaseServiceImpl<T> {

	protected List<String> names(Predicate<T> which) {
		// distinct keeps the order of first appearance, so several tags with one name give that
		// name once.
		return find(which).stream().map(Tag::getName).distinct().toList();
	}

	protected void add(BUser user, T tag) throws AppleException {
		if (tag.getName() == null || tag.getName().isBlank()) {
			throw new AppleException("The tag has no name");
		}
		// When a target is set, userId stays as the caller gave it.
		tag.setCompanyId(user.getCompanyId());
		if (tag.getTargetId() == null) {
			tag.setUserId(user.getId());
		}
		// Target and user are compared with Objects.equals, so nulls match each other. Two
		// personal tags with the same name but different users both pass.
		if (get(other -> other.getName().equals(tag.getName()) && Objects.equals(other.getTargetId(), tag.getTargetId())
				&& Objects.equals(other.getUserId(), tag.getUserId())) != null) {
			throw new AppleException("DuplicateTag: " + tag.getName());
		}
		addEntity(tag);
	}

	protected List<String> userTags(BUser user) {
		return names(tag -> user.getId().equals(tag.getUserId()));
	}

	/** The user's tags, saving the defaults as theirs the first time that they have none. */
	protected List<String> userTags(BUser user, List<String> defaults, Supplier<T> factory) {
		// Defaults are written only when the user has no tags at all. They go through addEntity
		// directly, without add's blank-name and duplicate checks, and an empty defaults list
		// writes nothing and returns an empty list.
		if (userTags(user).isEmpty()) {
			for (String name : defaults) {
				T tag = factory.get();
				tag.setName(name);
				tag.setCompanyId(user.getCompanyId());
				tag.setUserId(user.getId());
				addEntity(tag);
			}
		}
		return userTags(user);
	}
}
