/*
 * Declares team member queries, paged or as a list, from a parameter map, and an update of one
 * AdminExtUser that returns an AdminExtUser.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.TeamUserVO;
import com.belvinex.biz.crm.pojo.AdminExtUser;

import java.util.List;
import java.util.Map;

public interface ITeamService {
	
	/**
	 * 团队成员列表
	 * @param params
	 * @param pagination
	 * @return
	 */
	public Pagination findAllUser(Map<String,Object> params,Pagination pagination);
	
	/**
	 * 修改成员信息
	 * @param extUser
	 */
	public AdminExtUser updateExtUser(AdminExtUser extUser);

	/**
	 * Same parameter map as the paged overload, but returns every match as TeamUserVO with no
	 * Pagination.
	 */
	public List<TeamUserVO> findAllUser(Map<String, Object> params);
}
