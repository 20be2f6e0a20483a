/*
 * Reads and creates CResourceBillBuy records: paged or full lists for a user, one record by
 * customer id, and creation from an order id.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CResourceBillBuy;

import java.util.List;

public interface IResourceBillBuyService extends IBaseService<CResourceBillBuy> {
    
	Pagination findByUser(Pagination pagination,BUser user) throws ServiceException;
	
	/**
	 * 查找用户已下单企业
	 * 
	 * @param user	当前用户
	 * @return
	 * @throws ServiceException
	 */
	List<CResourceBillBuy> find(BUser user) throws ServiceException;
	
	
	/**
	 * Takes a customer id and declares no checked exception, unlike the two list queries above.
	 */
	CResourceBillBuy getResourceInfo(BUser user, String custId);
	
	/**
	 * Needs only the order id, with no user argument, and returns an int.
	 */
	int addResourceBillBuy(String orderId);

}
