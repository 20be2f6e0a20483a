/*
 * Keeps the links between knowledge points and tags, finding, testing and deleting them by point
 * id and tag id.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class KnowleageTagServiceImpl extends BaseServiceImpl<KKnowleageTag> implements IKnowleageTagService {

	public void deleteKnowleageTag(Integer knowleageId, Integer id) {
		// Removes every link that pairs this point with this tag, duplicates included.
		remove(link -> knowleageId.equals(link.getKnowleageId()) && id.equals(link.getTagId()));
	}

	public void deleteKnowleageTagByKnowleageId(Integer knowleageId) {
		// Deletes the point's links one at a time by each link's own id.
		findKnowleageTagById(knowleageId).forEach(link -> deleteById(link.getId()));
	}

	public boolean isExistsKnowleageTag(Integer knowleage, Integer tag) {
		return findKnowleageTagById(knowleage).stream().anyMatch(link -> tag.equals(link.getTagId()));
	}

	public List<KKnowleageTag> findKnowleageTagById(Integer knowleageId) {
		// Scans all links; a point with no links gives an empty list.
		return find(link -> knowleageId.equals(link.getKnowleageId()));
	}
}
