/*
 * Declares listing of UserProgram entries for a given BUser.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.UserProgram;
import com.belvinex.biz.crm.pojo.BUser;

import java.util.List;

public interface IUserProgramService {
	
	List<UserProgram> findUserProgramList(BUser user);
	
}
