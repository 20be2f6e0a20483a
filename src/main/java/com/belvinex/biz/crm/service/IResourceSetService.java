package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.ResourceSetVO;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CResourceSet;

/**
 * Preference caching is keyed by one userId string: cacheIndustryAreaInfo writes, getCacheInfo
 * reads and updateResourceSetCache evicts.
 */
public interface IResourceSetService extends IBaseService<CResourceSet> {
	/**
	 * 
	 * @Title: createResourceSet
	 * @Description: 创建资源用户偏好设置信息
	 */
	public void createResourceSet(String cUserId);

	/**
	 * Unlike createResourceSet, which takes only a user id and returns nothing, this takes the
	 * entity and returns a CResourceSet.
	 */
	public CResourceSet createByApplet(CResourceSet cResourceSet);

	/**
	 * 
	 * @Title: getByUser
	 * @Description: 根据用户查询资源偏好设置信息
	 */
	public ResourceSetVO getByUser(BUser cUser);

	/**
	 * 
	 * @Title: getByAppletOpenId
	 * @Description: 根据openId查询资源偏好设置信息
	 */
	public ResourceSetVO getByAppletOpenId(String openId);

	/**
	 * 
	 * @Title: updateResourceSetCache
	 * @Description: 资源偏好设置信息更新时，删除缓存中用户行业地区信息
	 * @return void
	 */
	public void updateResourceSetCache(String userId);

	/**
	 * 
	 * @Title: updateResourceSet
	 * @Description: 修改资源用户偏好设置信息
	 */
	public void updateResourceSet(BUser cUser, CResourceSet resourceSet);

	/**
	 * 
	 * @Title: updateNeedAlert
	 * @Description: 批量更新是否需要弹框 && 设置后不提示 设置为 0
	 */
	public void updateNeedAlert(String cUserId);

	/**
	 * 
	 * @Title: transformVo
	 * @Description: transformVo
	 */
	public ResourceSetVO transformVo(CResourceSet resourceSet);

	/**
	 * 
	 * @Title: cacheIndustryAreaInfo
	 * @Description:将修改过的资源偏好信息存入缓存
	 */
	public void cacheIndustryAreaInfo(CResourceSet resourceSet, String userId);

	/**
	 * 
	 * @Title: getCacheInfo
	 * @Description: 根据userId取缓存中的用户行业地区信息
	 */
	public CResourceSet getCacheInfo(String userId);
}
