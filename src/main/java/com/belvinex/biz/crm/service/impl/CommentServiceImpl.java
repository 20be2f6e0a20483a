/*
 * Stores comments stamped with their author and time, and lists a target's comments as view
 * objects that copy the comment's properties and add the author's name. Subclasses fix the target
 * property and the view constructor.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.service.IUserService;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;

import java.util.*;
import java.util.function.Supplier;

/**
 * Comments on the records whose id the property targetField holds, shown with their author's name.
 */
public abstract class CommentServiceImpl<C, V extends C> extends BaseServiceImpl<C> {

	@Resource
	private IUserService userService;

	private final String targetField;

	private final Supplier<V> views;

	protected CommentServiceImpl(String targetField, Supplier<V> views) {
		this.targetField = targetField;
		this.views = views;
	}

	public C add(BUser user, C comment) {
		// userId and createTime are set on the caller's object, overwriting any values it carries.
		BeanWrapperImpl stamped = new BeanWrapperImpl(comment);
		stamped.setPropertyValue("userId", user.getId());
		stamped.setPropertyValue("createTime", new Date());
		addEntity(comment);
		return comment;
	}

	protected List<V> findByTarget(String id) {
		// id must not be null, because it receives the equals call.
		return find(comment -> id.equals(property(comment, targetField))).stream().map(comment -> {
			V view = views.get();
			// Copies properties by name; since V extends C, every comment property reaches the
			// view, and the view's own extra fields start at their defaults.
			BeanUtils.copyProperties(comment, view);
			// An unknown author gives a null userName instead of failing.
			new BeanWrapperImpl(view).setPropertyValue("userName", Optional.ofNullable(userService.getById((String) property(comment, "userId"))).map(BUser::getName).orElse(null));
			return view;
		}).toList();
	}

	public void delete(String id) {
		deleteById(id);
	}
}
