/*
 * Declares BDepartment operations: tree retrieval by company, adding, deleting and renaming under
 * a BUser, permission checks and report filter lists.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.BDepartment;
import com.belvinex.biz.crm.pojo.BUser;

import java.util.List;
import java.util.Map;

public interface IDepartmentService extends IBaseService<BDepartment> {

	public List<BDepartment> getDeptTree(String compId, String id);
	
	/**
	 * Adding, deleting and editing each declare ServiceException, so callers must handle failures
	 * of these writes.
	 */
	public BDepartment addDepartment(BUser user, String deptName, String deptPid)throws ServiceException;
	
	public void delDepartment(BUser user, String deptId) throws ServiceException;
	
	public BDepartment editDepartment(BUser user, String deptId, String deptName)throws ServiceException;
	
	/**
	 * Returns a boxed Boolean, so null is possible in addition to true and false.
	 */
	public Boolean hasRight(BUser user,String deptId);
	
	public BDepartment getDefaultDept(String agentId);

	public BDepartment getByPath(BUser user, String deptCheckedPath);

	public List<Map<String, String>> findReportFilter(BUser user);


}
