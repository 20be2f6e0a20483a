/*
 * Declares a lookup that returns the last sitemap record value, as a string, for a type string.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.SeoSiteMapRecord;

public interface ISeoSiteMapRecordService extends IBaseService<SeoSiteMapRecord> {

	/** 获取最后更新字段 */
	public String getLastRecord(String type);
}
