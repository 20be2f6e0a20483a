/*
 * Declares resource goods lookups: the full list, and a single CResourceGoods fetched by goods
 * type.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CResourceGoods;

import java.util.List;

public interface IResourceGoodsService extends IBaseService<CResourceGoods> {
	/**
	 * 
	 * @Title: findResourceGoods
	 * @Description: 资源商品列表
	 */
	public List<CResourceGoods> findResourceGoods();

	/**
	 * 根据商品大类查询商品规格信息
	 * 
	 * @param goodsType
	 */
	public CResourceGoods getByGoodsType(String goodsType);
}
