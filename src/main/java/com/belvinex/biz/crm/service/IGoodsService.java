/*
 * Declares CGoods lookup by id, and deletion by a list of ids or by an array of sale ids.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CGoods;

import java.util.List;

public interface IGoodsService extends IBaseService<CGoods> {

	List<CGoods> findGoodsById(String id);

	void deleteById(List<String> idList);

	void deleteBySaleId(String[] saleIds);

}
