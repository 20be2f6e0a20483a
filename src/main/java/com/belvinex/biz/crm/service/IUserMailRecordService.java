/*
 * Declares mail records over IBaseService: existence checks by value, paged listing by user id,
 * and batch deletion.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CUserMailRecord;

public interface IUserMailRecordService extends IBaseService<CUserMailRecord>{
	
	boolean isExist(String value);
	
	Pagination findByUser(Pagination page,String userId);
	
	/**
	 * Deletes several records at once by id for the acting user.
	 */
	void deleteByIds(BUser user,String[] ids);
}
