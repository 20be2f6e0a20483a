/*
 * Builds the team list from the admin users. Each admin is copied into a TeamUserVO without its
 * password, the admin's extension record, when one exists, is copied over it without its id, and
 * the result is filtered by the params map. The paged form pages that full list.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.TeamUserVO;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class TeamServiceImpl implements ITeamService {

	@Resource
	private IAdminUserService adminUserService;

	@Resource
	private IAdminExtUserService adminExtUserService;

	public Pagination findAllUser(Map<String, Object> params, Pagination pagination) {
		return BaseServiceImpl.page(pagination, findAllUser(params));
	}

	public AdminExtUser updateExtUser(AdminExtUser extUser) {
		return adminExtUserService.updateExtUser(extUser);
	}

	public List<TeamUserVO> findAllUser(Map<String, Object> params) {
		List<TeamUserVO> team = new ArrayList<>();
		// One page of Integer.MAX_VALUE rows fetches every admin in a single call.
		for (Object admin : adminUserService.findAdminUser(new Pagination(1, Integer.MAX_VALUE)).getList()) {
			TeamUserVO member = new TeamUserVO();
			// The password property is skipped, so it is not copied into the view object.
			BeanUtils.copyProperties(admin, member, "password");
			AdminExtUser ext = adminExtUserService.getEntityById(((AdminUser) admin).getId());
			if (ext != null) {
				// Extension fields are copied second, so they overwrite admin fields of the same
				// name, except id, which stays the admin's.
				BeanUtils.copyProperties(ext, member, "id");
			}
			// Filtering runs after the merge, so params can match extension fields too.
			if (BaseServiceImpl.matches(member, params)) {
				team.add(member);
			}
		}
		return team;
	}
}
