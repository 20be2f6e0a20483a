package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.KTag;

import java.util.List;

/**
 * Every method declares AppleException, so callers must handle or propagate it. getTagIdByName
 * returns the whole KTag, not just an id.
 */
public interface IKTagService extends IBaseService<KTag>{

	/**
	 * 验证知识点标签是否存在
	 * @param name
	 * @return
	 * @throws AppleException
	 */
	boolean validateTagIsExists(String name) throws AppleException;
	
	/**
	 * 根据标签名称获取标签
	 * @param name
	 * @return
	 */
	KTag getTagIdByName(String name) throws AppleException;
	
	/**
	 * 根据标签标识获取标签
	 * @param id
	 * @return
	 * @throws AppleException
	 */
	KTag getTagById(Integer id) throws AppleException;
	
	/**
	 * 通过一对一的所属类型的id或名称该所属类型下的标签列表
	 * @param refName
	 * @return
	 * @throws AppleException
	 */
	List<KTag> findTagByRefName(String refName) throws AppleException;
		
	/**
	 * 查询所有的标签
	 * @return
	 * @throws AppleException
	 */
	List<KTag> findAllTag() throws AppleException;
}
