/*
 * Declares one query that returns a List of KCategory and may throw AppleException.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.KCategory;

import java.util.List;

public interface IKnowleageCategoryService extends IBaseService<KCategory> {
	
	/**
	 * 查询所有的知识点目录
	 * @return
	 */
	List<KCategory> findAllCategory() throws AppleException;

}
