/*
 * Contact entries shown on SEO pages. An entry is shown only when it has a customer id and a name.
 * Entries are paged by keyword type or grouped by the first character of the name.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;
import java.util.function.Predicate;

import static java.util.stream.Collectors.*;
import static org.springframework.util.StringUtils.hasText;

@Service
public class SeoContactsServiceImpl extends BaseServiceImpl<SeoContacts> implements ISeoContactsService {

	@Resource
	private Cache cache;

	public List<SeoContacts> findByCustomerId(String customerId) {
		// customerId must not be null, since equals is called on it.
		return find(person -> customerId.equals(person.getCustomerId()));
	}

	public Pagination find(Pagination page) {
		return find(page, null);
	}

	public void updateShow() {
		// The flag is set on the entries find returns. This method does not save them.
		find(person -> true).forEach(person -> person.setShow(hasText(person.getCustomerId()) && hasText(person.getName())));
	}

	public Pagination find(Pagination page, Integer seoKeyWordType) {
		// A null keyword type pages every shown entry.
		return page(page, find(shown(seoKeyWordType)));
	}

	private Predicate<SeoContacts> shown(Integer type) {
		// Only a show flag of exactly TRUE counts; null counts as hidden.
		return person -> Boolean.TRUE.equals(person.getShow()) && (type == null || type.equals(person.getSeoKeyWordType()));
	}

	private Map<String, List<SeoContacts>> byFirst(Predicate<SeoContacts> which) {
		// Entries without a name are dropped. The rest are grouped by their first character, with
		// keys in TreeMap order, so "Lee" and "Li" both fall under "L".
		return find(which.and(person -> hasText(person.getName()))).stream().collect(groupingBy(person -> person.getName().substring(0, 1), TreeMap::new, toList()));
	}

	public List<SeoFristName> findSeoFristName() {
		// Counts every named entry per first character, shown or not.
		return byFirst(person -> true).entrySet().stream().map(first -> new SeoFristName(first.getKey(), first.getValue().size())).toList();
	}

	public List<SeoFristNameIndexVO> findAllFrist() {
		// Lists only shown entries, grouped under the same first characters.
		return byFirst(shown(null)).entrySet().stream().map(first -> new SeoFristNameIndexVO(first.getKey(), first.getValue())).toList();
	}

	/** Clears the SEO lists cached by the SEO services, all keyed "seo...". */
	public void clearCache() {
		cache.remove("seo");
	}
}
