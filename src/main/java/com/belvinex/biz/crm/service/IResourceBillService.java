/*
 * Declares the service that pushes CResourceBill records to users and reads them back. The push
 * methods take a customer id plus pool and batch flags and return an Integer. The reads page,
 * count and convert bills for a BUser. Two no-argument methods send notices and declare a checked
 * Exception.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CResourceBill;

import java.util.List;

public interface IResourceBillService extends IBaseService<CResourceBill> {

	/**
	 * This method, findNewInfo and both count methods take the BUser and declare ServiceException.
	 */
	public Pagination find(Pagination pagination, BUser user) throws ServiceException;

	public List<CResourceBill> findNewInfo(BUser user) throws ServiceException;

	/**
	 * Converts one bill. transformVoList does the same for a list, and both declare
	 * ServiceException.
	 */
	public CResourceBill transformVo(CResourceBill resBill) throws ServiceException;

	public List<CResourceBill> transformVoList(List<CResourceBill> resBillList) throws ServiceException;

	/**
	 * 企业资源 常用掌握程度,持身份证号，发布时间,最后更新，开票资质，开票类目，税号，注册日期，合作要求，国家，省，采购品类，性别，个人网址，
	 * 公司官网，邮政编码，第一联系人关系，信息详细链接
	 *
	 * @param custId
	 * @param userId
	 * @param isNormPool 是否为常规资源池
	 * @param isBatchRush 是否为批量补单
	 * @param batchRushNumMax
	 * @return
	 */
	public Integer executePushCustBillToUser(String custId, String userId, boolean isNormPool, boolean isBatchRush, Integer batchRushNumMax)
			;
	/**
	 * System-level push with no user id and no batch limit argument, unlike the method above.
	 */
	public Integer executePushCustBillToUserSys(String custId, boolean isSysPool, boolean isBatchRush) ;
	

	public Integer getSumByUserId(BUser user) throws ServiceException;

	public Integer getNewSumByUserId(BUser user) throws ServiceException;

	/**
	 * Removes a pushed bill by bill id for one user.
	 */
	public void deletePushResource(String resBillId, String userId);

	/**
	 * Declares AppleException rather than ServiceException.
	 */
	public CResourceBill getResourceBill(BUser user) throws AppleException;

	/**
	 * Takes no arguments. Any failure surfaces as a checked Exception.
	 */
	public void SendNoticeAfterPushCusBill() throws Exception;

	// 根据pushForNoLogin 发送短信通知未登录用户
	public void SendNoticeToUnLoginUser() throws Exception;

	public CResourceBill getByCustIdAndUserId(String custId, String userId);

	public void testPushUserToMq(String custId);

	/**
	 * Push variant with two flags and no user id, returning an Integer like the others.
	 */
	public Integer executePushCustBillToUnPayUserSys(String custId, boolean isNormPoolOrShare,boolean isPushForNoLogin);

	/**
	 * 判断当前用户下是否需要提示医药资源
	 *
	 * @param user
	 * @return
	 * @throws ServiceException
	 */
	boolean isNeedHint(BUser user) throws ServiceException;

}
