/*
 * Declares a service for CWeixinData with nothing beyond IBaseService.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CWeixinData;

public interface IWeixinDataService extends IBaseService<CWeixinData> {
	  
}
