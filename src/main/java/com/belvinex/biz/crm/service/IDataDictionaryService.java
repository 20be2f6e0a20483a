/*
 * Declares lookups on BDataDictionary entries, two of them selected by an Integer parent id.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.BDataDictionaryVO;
import com.belvinex.biz.crm.pojo.BDataDictionary;

import java.util.List;

public interface IDataDictionaryService extends IBaseService<BDataDictionary>{
	
	/**
	 * 查询反馈类别
	 * @return
	 */
	List<BDataDictionary> findFeedbackList();
	
	List<BDataDictionary> findListByPid(Integer pid);

	List<BDataDictionary> findNameByPid(Integer pid);

	/**
	 * Returns BDataDictionaryVO rather than the entity, and takes a code instead of a pid.
	 */
	List<BDataDictionaryVO> findIndustryArea(Integer code);


}
