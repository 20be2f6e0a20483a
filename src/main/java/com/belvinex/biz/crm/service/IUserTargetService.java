/*
 * Declares yearly sales targets per user over IBaseService<CUserTarget>. Targets are keyed by year
 * and master user, created, changed or deleted singly or in batches, and listed by company,
 * department or user.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.Target;
import com.belvinex.biz.crm.model.UserTarget;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CUserTarget;

import java.util.Date;
import java.util.List;

public interface IUserTargetService extends IBaseService<CUserTarget>{
	
	boolean isExistTargets(String masterId,Integer year);
	
	/**
	 * Adds targets for master in year; changeUserTarget takes the same arguments to change them.
	 */
	void addUserTarget(Integer year,BUser master,List<Target> targets,BUser user);
	
	Pagination findCompanyTarget(Pagination page,Integer status,String areaCode);
	
	Pagination findDeptTarget(Pagination page,Integer status,BUser user);
	
	Pagination findUserTarget(Pagination page,Integer year,String userId);
	
	UserTarget getUserTarget(Integer year,String userId);
	
	void changeUserTarget(Integer year,BUser master,List<Target> targets,BUser user);
	
	/**
	 * Delete returns a boolean and takes the acting user last, like the batch form.
	 */
	boolean deleteUserTarget(Integer year,String userId,BUser bUser);
	
	boolean deleteBatchUserTarget(Integer year, List<String> userIds,BUser user);
	
	/**
	 * Parameterless date and year accessors that callers can use when no year is given.
	 */
	Date getDate();
	
	Integer getYear();
	
	/**
	 * Returns the years that have targets for a company area code.
	 */
	List<Integer> findTargetYear(String areaCode);

}
