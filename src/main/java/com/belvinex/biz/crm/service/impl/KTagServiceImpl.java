/*
 * Looks up knowledge tags by name, id or refName, or lists them all, each by scanning the tag
 * store.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class KTagServiceImpl extends BaseServiceImpl<KTag> implements IKTagService {

	public boolean validateTagIsExists(String name) {
		// True when a tag with exactly this name exists.
		return getTagIdByName(name) != null;
	}

	public KTag getTagIdByName(String name) {
		// Returns the tag itself despite the method name, or null when no name matches.
		return get(tag -> name.equals(tag.getName()));
	}

	public KTag getTagById(Integer id) {
		return getEntityById(id);
	}

	public List<KTag> findTagByRefName(String refName) {
		return find(tag -> refName.equals(tag.getRefName()));
	}

	public List<KTag> findAllTag() {
		return find(tag -> true);
	}
}
