package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.KKnowleageVO;
import com.belvinex.biz.crm.pojo.KKnowleage;

import java.util.List;
import java.util.Map;

/**
 * The two getKnowleageById overloads differ by id type: the String one also takes companyId, the
 * Integer one does not. The category and tag listings, findSourceType and findKnowleageTag declare
 * no checked exception; the rest declare AppleException.
 */
public interface IKnowleageService extends IBaseService<KKnowleage> {

	/**
	 * 通过所属知识点id获取该知识点下面的所有详细知识点
	 * @param categoryId
	 * @return
	 */
	Pagination findKnowleageListByCategoryId(Integer categoryId, Pagination pagination);
    
	/*
	 * 通过标签id查询知识点
	 */
	Pagination findKnowleageListByTagId(Integer tagId , Pagination pagination);
	/**
	 * 获取知识点详情信息
	 * @param id
	 * @param userId
	 * @param companyId
	 * @return
	 * @throws AppleException
	 */
	KKnowleageVO getKnowleageById(String id, Integer userId, Integer companyId) throws AppleException;
	
	/**
	 * 通过id获取知识点基本信息
	 * @param id
	 * @param userId
	 * @return
	 * @throws AppleException
	 */
	KKnowleageVO getKnowleageById(Integer id, Integer userId) throws AppleException;
	
	/**
	 * 根据条件查询符合条件的知识点
	 * @param condition
	 * @param pagination
	 * @return
	 * @throws AppleException
	 */
	Pagination findKnowleageListByCondition(Map<String, Object> condition , Pagination pagination) throws AppleException;
	
	/**
	 * 添加知识点
	 * @param knowleage
	 * @return
	 * @throws AppleException
	 */
	KKnowleage addKnowleage(KKnowleageVO knowleage) throws AppleException;
	
	/**
	 * 更新知识点基本信息
	 * @param knowleage
	 * @throws AppleException
	 */
	void updateKnowleage(KKnowleageVO knowleage) throws AppleException;
	
	/**
	 * 获取知识点排序
	 */
	int getMaxSort()  throws AppleException;
	
	/**
	 * 根据id删除知识点
	 * @param id
	 * @throws AppleException
	 */
	void deleteKnowleageById(Integer id) throws AppleException;
	
	/**
     * 根据标题判断知识点是否存在
     * @param title
     * @return
     * @throws AppleException
     */
	boolean isExistsByKnowleageTitle(String title) throws AppleException;
	
	/**
	 * 获取知识点中的来源
	 * @return
	 */
	List<String> findSourceType();

	/**
	 * 通过knowleageId查找tag
	 * @param knowId
	 * @return
	 */
	String findKnowleageTag(Integer knowId);
}
