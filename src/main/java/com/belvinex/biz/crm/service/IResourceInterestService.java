/*
 * Declares the user-interest workflow over ResourceInterest records. countInterest turns a list of
 * browse logs into interest records, and saveUserInterestAndMsgNext persists them.
 * countInterestAndPushBill drives the whole run for a date string. Paid and unpaid user ids are
 * handed out one at a time as strings for queueing. A user's own interest industries are stored
 * and weighted separately.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.ResourceBrowseLog;
import com.belvinex.biz.crm.model.ResourceInterestVO;
import com.belvinex.biz.crm.model.ResourceProbesVO;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CResourceProbes;
import com.belvinex.biz.crm.pojo.ResourceInterest;

import java.util.List;

public interface IResourceInterestService extends IBaseService<ResourceInterest> {

	/** 计算用户兴趣度并推送账单 */
	public void countInterestAndPushBill(String date);

	/** 算法计算用户兴趣度 */
	public List<ResourceInterest> countInterest(List<ResourceBrowseLog> browseLogList) throws ServiceException;

	/**
	 * 保存/更新用户兴趣度&触发账单推送定时器
	 * 
	 * @param resourceInterests
	 * @throws ServiceException
	 */
	public void saveUserInterestAndMsgNext(List<ResourceInterest> resourceInterests) throws ServiceException;

	/** 根据userId更新兴趣度列表中的last字段 */
	public boolean updateLast(String userId);

	/** 更新user_id,resource_indsutry_id取交集的last字段 */
	public boolean updateSysInterestLast(String userId);

	/** 获取用户上次兴趣度列表 */
	public List<ResourceInterestVO> findLastByUserId(String userId);

	/**
	 * 获取付费用户进入MQ
	 * 
	 * @return userId
	 * @throws Exception
	 */
	public String findUserIntoMq() throws Exception;

	/**
	 * 获取未付费用户进入MQ
	 * 
	 * @return userId
	 * @throws Exception
	 */
	public String findUnPayUserIntoMq() throws Exception;

	/** 存入本次不计算用户Id到hash表 */
	public void saveUnCountUser(String userId);

	/** 通过hash表判断是否计算用户兴趣度 */
	public boolean isRecentCountInterest(String userId);

	/** 添加属于用户的兴趣度行业 */
	public void add(ResourceInterest userOwnInterest, BUser cUser);

	/** 将userId的用户的user_own_interest更新为1 */
	public int updateUserOwnInterest(BUser cUser);

	/** 查询用户兴趣度行业列表 */
	public ResourceInterest findUserOwnInterest(String userId);

	/** 更新userId的用户的userOwnInterest为userOwnInterest */
	int updateUserOwnInterestWeight(String userId, Double userOwnInterest);

	/**
	 * Unlike the other members, this takes a ResourceProbesVO and returns a CResourceProbes
	 * entity, not the ResourceInterest type the service is bound to.
	 */
	CResourceProbes findProbe(ResourceProbesVO resourceProbes);
}
