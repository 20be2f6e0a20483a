package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.KKnowleageTag;

import java.util.List;

/**
 * deleteKnowleageTag needs both the knowleage id and the tag id. findKnowleageTagById is the only
 * method here without AppleException.
 */
public interface IKnowleageTagService extends IBaseService<KKnowleageTag> {
	
	/**
	 * 删除知识点标签
	 * @param knowleageId     知识点标识
	 * @param id              标签标识
	 * @throws AppleException
	 */
	void deleteKnowleageTag(Integer knowleageId, Integer id) throws AppleException;
	
	/**
	 * 通过知识点标识删除所有的知识点标签
	 * @param knowleageId
	 * @throws AppleException
	 */
	void deleteKnowleageTagByKnowleageId(Integer knowleageId) throws AppleException;
	
	/**
	 * 判断是否存在该知识点标签
	 * @param knowleage
	 * @param tag
	 * @return
	 * @throws AppleException
	 */
	boolean isExistsKnowleageTag(Integer knowleage, Integer tag) throws AppleException;

	/**
	 * 查询知识点标签列表
	 * @param knowleageId
	 * @return
	 */
	List<KKnowleageTag> findKnowleageTagById(Integer knowleageId);
}
