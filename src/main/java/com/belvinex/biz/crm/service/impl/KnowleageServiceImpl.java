/*
 * Manages knowledge points and their tag links. It pages points by category, tag or condition map,
 * builds views that carry tag names, and adds, updates and deletes points. Tags link to points
 * through separate link records in the link service, and tag names resolve through the tag
 * service. Adding a point assigns the next sort value and then runs the tag update, so creation
 * and editing share one path for tags.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.KKnowleageVO;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.*;

/** Knowledge points with tags and categories; a new tag's refName is its point's category. */
@Service
public class KnowleageServiceImpl extends BaseServiceImpl<KKnowleage> implements IKnowleageService {

	@Resource
	private IKTagService tagService;

	@Resource
	private IKnowleageTagService linkService;

	public Pagination findKnowleageListByCategoryId(Integer categoryId, Pagination page) {
		// Map.of rejects null values, so a null categoryId throws NullPointerException here.
		return findKnowleageListByCondition(Map.of("categoryId", categoryId), page);
	}

	public Pagination findKnowleageListByTagId(Integer tagId, Pagination page) {
		// Each point's links are loaded to test the tag, so one link query is made per point in
		// the store.
		return page(page, find(point -> linkService.findKnowleageTagById(point.getId()).stream().anyMatch(link -> tagId.equals(link.getTagId()))));
	}

	public KKnowleageVO getKnowleageById(String id, Integer userId, Integer companyId) throws AppleException {
		// Ids are compared as strings, and a point of another company is treated as absent.
		return view(get(point -> id.equals(point.getId().toString()) && companyId.equals(point.getCompanyId())), id);
	}

	public KKnowleageVO getKnowleageById(Integer id, Integer userId) throws AppleException {
		return view(getEntityById(id), id);
	}

	private KKnowleageVO view(KKnowleage point, Object id) throws AppleException {
		if (point == null) {
			throw new AppleException("No knowledge point " + id + " here");
		}
		// The read count goes up on each view, with a null count treated as zero. The change is
		// made on the loaded object, with no update call here.
		point.setReadCount(point.getReadCount() == null ? 1 : point.getReadCount() + 1);
		KKnowleageVO view = new KKnowleageVO();
		BeanUtils.copyProperties(point, view);
		view.setTags(tags(point.getId()));
		return view;
	}

	public Pagination findKnowleageListByCondition(Map<String, Object> condition, Pagination page) {
		return page(page, find(point -> matches(point, condition)));
	}

	public KKnowleage addKnowleage(KKnowleageVO knowleage) throws AppleException {
		if (isExistsByKnowleageTitle(knowleage.getTitle())) {
			throw new AppleException("A knowledge point titled " + knowleage.getTitle() + " exists");
		}
		// With stored sorts 3 and 7 the new point gets 8; with none it gets 1.
		knowleage.setSort(getMaxSort() + 1);
		addEntity(knowleage);
		// The add writes no links, so the update call after it links the given tags.
		updateKnowleage(knowleage);
		return knowleage;
	}

	/** Null tags keep the links. */
	public void updateKnowleage(KKnowleageVO knowleage) throws AppleException {
		updateEntitySelective(knowleage);
		if (knowleage.getTags() != null) {
			// All old links are deleted first, so the given names replace them; an empty list
			// leaves the point with no tags.
			linkService.deleteKnowleageTagByKnowleageId(knowleage.getId());
			// LinkedHashSet drops repeated names but keeps their order, so each tag is linked
			// once.
			for (String name : new LinkedHashSet<>(knowleage.getTags())) {
				KTag tag = tagService.getTagIdByName(name);
				if (tag == null) {
					tag = new KTag();
					tag.setName(name);
					// The stored point is reloaded to read its category id, which becomes the new
					// tag's refName.
					tag.setRefName(String.valueOf(getEntityById(knowleage.getId()).getCategoryId()));
					tagService.addEntity(tag);
				}
				KKnowleageTag link = new KKnowleageTag();
				link.setKnowleageId(knowleage.getId());
				link.setTagId(tag.getId());
				linkService.addEntity(link);
			}
		}
	}

	public int getMaxSort() {
		return find(point -> point.getSort() != null).stream().mapToInt(KKnowleage::getSort).max().orElse(0);
	}

	public void deleteKnowleageById(Integer id) throws AppleException {
		deleteById(id);
		linkService.deleteKnowleageTagByKnowleageId(id);
	}

	public boolean isExistsByKnowleageTitle(String title) {
		return get(point -> title.equals(point.getTitle())) != null;
	}

	public List<String> findSourceType() {
		return find(point -> point.getSource() != null).stream().map(KKnowleage::getSource).distinct().toList();
	}

	public String findKnowleageTag(Integer knowId) {
		return String.join(",", tags(knowId));
	}

	private List<String> tags(Integer id) {
		// Links whose tag no longer exists are skipped.
		return linkService.findKnowleageTagById(id).stream().map(link -> tagService.getEntityById(link.getTagId())).filter(Objects::nonNull).map(KTag::getName).toList();
	}
}
