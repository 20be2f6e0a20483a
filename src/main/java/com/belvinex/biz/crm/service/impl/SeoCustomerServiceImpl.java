/*
 * Supplies customer entries for SEO pages: details, lists by industry or area, the area and
 * industry menus, and the most viewed companies per industry. The two menus are cached, and
 * updateShow recomputes which entries are shown, then clears the cache.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.*;
import java.util.stream.Stream;

import static java.util.stream.Collectors.*;
import static org.springframework.util.StringUtils.hasText;

/** Pages show complete records; a key is the industry (type "industry"), province or city ("area"), or any (no type). */
@Service
public class SeoCustomerServiceImpl extends BaseServiceImpl<SeoCustomer> implements ISeoCustomerService {

	@Resource
	private Cache cache;

	public SeoCustomerVO getSeoCustomerVOById(int id) {
		// A missing id returns null without touching any count.
		SeoCustomer customer = getEntityById(id);
		if (customer == null) {
			return null;
		}
		// Adds one view to the loaded entity, counting a null count as 0. This method does not
		// save it.
		customer.setViewCount(views(customer) + 1);
		SeoCustomerVO view = new SeoCustomerVO();
		BeanUtils.copyProperties(customer, view);
		return view;
	}

	private static int views(SeoCustomer customer) {
		return customer.getViewCount() == null ? 0 : customer.getViewCount();
	}

	private static boolean complete(SeoCustomer customer) {
		// Complete means name, industry, province and city all have text.
		return Stream.of(customer.getName(), customer.getIndustry(), customer.getProvince(), customer.getCity()).allMatch(text -> hasText(text));
	}

	private List<SeoCustomer> shown(String type, String key) {
		// A null key matches every shown complete entry. Type "area" skips the industry match,
		// "industry" skips the province and city match, and any other type tries both.
		return find(customer -> Boolean.TRUE.equals(customer.getShow()) && complete(customer) && (key == null || !"area".equals(type) && key.equals(customer.getIndustry())
				|| !"industry".equals(type) && (key.equals(customer.getProvince()) || key.equals(customer.getCity()))));
	}

	public List<SeoCustomer> findForSeo(String key, int num) {
		// Stream.limit throws IllegalArgumentException when num is negative.
		return shown(null, key).stream().limit(num).toList();
	}

	public Pagination find(Pagination page, String type, String key) {
		return page(page, shown(type, key));
	}

	public List<SeoAreaVO> findSeoArea() {
		List<SeoAreaVO> areas = cache.get("seoArea");
		if (areas == null) {
			// Keys are provinces in sorted order, each with its cities sorted and without repeats.
			// complete ensures neither is null. The list is cached under "seoArea" with a lifetime
			// of 86400 in the cache's own unit.
			cache.put("seoArea", areas = shown(null, null).stream().collect(groupingBy(SeoCustomer::getProvince, TreeMap::new, mapping(SeoCustomer::getCity, toCollection(TreeSet::new))))
					.entrySet().stream().map(area -> new SeoAreaVO(area.getKey(), area.getValue())).toList(), 86400);
		}
		return areas;
	}

	public List<SeoIndustryVO> findSeoIndustry() {
		List<SeoIndustryVO> industries = cache.get("seoIndustry");
		if (industries == null) {
			// Industries of shown entries, without repeats and in sorted order, cached under
			// "seoIndustry".
			cache.put("seoIndustry", industries = shown(null, null).stream().map(SeoCustomer::getIndustry).distinct().sorted().map(SeoIndustryVO::new).toList(), 86400);
		}
		return industries;
	}

	public Map<String, List<SeoCustomer>> findHotCompanys() {
		// Entries are sorted by views, highest first, treating a null count as 0, then grouped by
		// industry. Each group keeps its first ten, so an industry with twelve entries keeps its
		// ten most viewed.
		return shown(null, null).stream().sorted(Comparator.comparingInt(customer -> -views(customer)))
				.collect(groupingBy(SeoCustomer::getIndustry, collectingAndThen(toList(), hot -> hot.stream().limit(10).toList())));
	}

	public void updateShow() {
		find(customer -> true).forEach(customer -> customer.setShow(complete(customer)));
		// Clears the cached lists so the menus are rebuilt with the new show flags.
		cache.remove("seo");
	}
}
