package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.ShareVO;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.Share;

/**
 * The invite counters take an sCId string, while getByUserId takes an sId string.
 */
public interface IShareService extends IBaseService<Share> {
	/**
	 * @Title: getByUserId
	 * @Description: 根据用户id查询分销信息
	 */
	ShareVO getByUserId(String sId);

	/**
	 * 新增用户分销信息
	 * @param user
	 */
	void addNewShareInfo(BUser user);

	/**
	 * 计数邀请注册
	 * @param sCId
	 */
	void addInviteRegisterCount(String sCId);

	/**
	 * 计数邀请付费
	 * @param sCId
	 */
	void addInvitePayCount(String sCId);
}
