package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.CResourceTicket;

import java.util.Map;

/**
 * getByUser takes a primitive boolean for active, so callers must always choose a value and cannot
 * pass null.
 */
public interface IResourceTicketService extends IBaseService<CResourceTicket> {
	/**
	 * 将券转换为资源
	 * 
	 * @param id
	 *            用户id
	 * @param resourceId
	 *            领取的资源id
	 * @return 如果抛异常则返回空，反之返回转化后的资源及剩余数量 {resourceId: id,surplusTickets: 剩余券}
	 * @throws ServiceException
	 */
	public Map<String, Object> executeConvertTicket(String id, String resourceId) throws ServiceException;

	/**
	 * 获取用户资源券信息
	 * 
	 * @param id
	 *            用户id
	 * @return 如果无信息则返回为空
	 */
	public CResourceTicket getByUser(String id, boolean active);

	/**
	 * 用户是否使用过资源券
	 * 
	 * @param userId
	 *            用户id
	 * @return true 使用过[不存在]，false 未使用过[存在]
	 * @throws ServiceException
	 */
	public boolean userWasUsedTicket(String userId) throws ServiceException;
	
	/**
	 * Takes no arguments and returns nothing. Failure is reported only through ServiceException.
	 */
	public void deleExpireTicketCus() throws ServiceException;
}
