/*
 * Declares two LogVisit operations on top of IBaseService: one read that returns a List and one
 * add that takes a single record.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.LogVisit;

import java.util.List;

public interface ILogVisitService extends IBaseService<LogVisit> {

	/**
	 * 获取未解析的浏览日志
	 * @return
	 */
	public List<LogVisit> findUnDecodeLogVisit();

	/**
	 * 添加浏览日志
	 * @param newData
	 */
	public void addLogVisit(LogVisit newData);

}
