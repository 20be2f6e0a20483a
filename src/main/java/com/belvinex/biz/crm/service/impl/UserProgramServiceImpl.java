/*
 * Lists the programs a user can reach through their role. Each role-program grant becomes a
 * UserProgram carrying the user's id and the grant's program id and name.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.UserProgram;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class UserProgramServiceImpl implements IUserProgramService {

	@Resource
	private IRoleAndProgramService roleAndProgramService;

	public List<UserProgram> findUserProgramList(BUser user) {
		// Only the role id decides the list, so users with the same role get the same programs.
		return roleAndProgramService.getRoleAndProgram(user.getRoleId()).stream().map(grant -> {
			UserProgram program = new UserProgram();
			program.setUserId(user.getId());
			program.setProgramId(grant.getProgramId());
			program.setProgramName(grant.getProgramName());
			return program;
		}).toList();
	}
}
