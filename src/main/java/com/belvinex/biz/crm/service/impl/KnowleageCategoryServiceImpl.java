/*
 * Returns every knowledge category by matching all records in the store.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.KCategory;
import com.belvinex.biz.crm.service.IKnowleageCategoryService;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class KnowleageCategoryServiceImpl extends BaseServiceImpl<KCategory> implements IKnowleageCategoryService {

	public List<KCategory> findAllCategory() {
		// The always-true predicate keeps each record.
		return find(category -> true);
	}
}
