/*
 * Declares queries over push bill records: a paged listing filtered by a parameter map, one user's
 * bill for a type string, and two user lists returned as maps that declare Exception.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CResourcePushRecord;

import java.util.List;
import java.util.Map;

public interface IResourcePushRecordService extends IBaseService<CResourcePushRecord> {
	/** 推送账单列表 */
	public Pagination findResourcePushRecord(Map<String, Object> params, Pagination page);

	/** 查获用户当日推送账单 */
	public CResourcePushRecord getUserBillInfo(BUser cUser, String type);

	/** 查询昨日活跃用户信息（付费） */
	public List<Map<String, Object>> getPushBillUserToday() throws Exception;

	/** 查询昨日活跃未登陆用户信息（付费） */
	public List<Map<String, Object>> getPushBillAndUnLoginUser() throws Exception;
}
