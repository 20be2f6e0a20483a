/*
 * Declares sold-resource operations: a user's purchases, recording a normal-pool purchase from a
 * trade order and resource id, and fetching a sold record by discount and area or by trade order
 * id.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CResourceSold;
import com.belvinex.biz.crm.pojo.CTradeOrder;

import java.util.List;

public interface IResourceSoldService extends IBaseService<CResourceSold> {
	/**
	 * 
	 * @Title: findTodaySold
	 * @Description: 获取用户当天购买过的资源信息
	 */
	public List<CResourceSold> findTodaySold(BUser cUser);

	/**
	 * Takes the same BUser input and returns the same list type as findTodaySold.
	 */
	public List<CResourceSold> findExistSold(BUser user);
	
	/**
	 * 
	 * @Description: 购买普通资源池资源
	 */
	public void accretionResourceSold(CTradeOrder cTradeOrder, String resourceId);

	/**
	 * 
	 * @Title: getNormResourceSold
	 * @Description: 获取区域下的普通池资源
	 */
	public CResourceSold getNormResourceSold(String discountId, String areaId);

	/**
	 * 获取购买订单的资源信息
	 * 
	 * @param tradeOrderId
	 */
	public CResourceSold getByTradeOrder(String tradeOrderId);
}
