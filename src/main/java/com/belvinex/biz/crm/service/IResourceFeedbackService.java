package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CResourceFeedback;

/**
 * getResourceFeedback takes the user first and the resource id second. add returns nothing.
 */
public interface IResourceFeedbackService extends IBaseService<CResourceFeedback> {
	/**
	 * 
	 * @Title: add
	 * @Description: 新增资源/客户反馈
	 * @param resourceFeedback
	 * @param cUser
	 * @return void
	 */
	public void add(CResourceFeedback resourceFeedback, BUser cUser);

	/**
	 * 
	 * @Title: getResourceFeedback
	 * @Description: 查询用户对该资源的反馈信息
	 * @param cUser
	 * @param resourceId
	 * @return CResourceFeedback
	 */
	public CResourceFeedback getResourceFeedback(BUser cUser, String resourceId);
}
