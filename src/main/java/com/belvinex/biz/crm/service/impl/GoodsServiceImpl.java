/*
 * Finds goods records by their sale and deletes goods either by sale or one id at a time.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class GoodsServiceImpl extends BaseServiceImpl<CGoods> implements IGoodsService {

	public List<CGoods> findGoodsById(String id) {
		// The id is a sale id, so goods are matched on getSaleId, not on their own id.
		return find(goods -> id.equals(goods.getSaleId()));
	}

	public void deleteById(List<String> ids) {
		ids.forEach(this::deleteById);
	}

	public void deleteBySaleId(String[] ids) {
		// Removes every goods record whose sale id is in the array; an empty array removes none.
		remove(goods -> Arrays.asList(ids).contains(goods.getSaleId()));
	}
}
