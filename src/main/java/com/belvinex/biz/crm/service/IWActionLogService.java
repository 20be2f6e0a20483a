/*
 * Declares a service for WActionLog records with no methods beyond IBaseService.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.WActionLog;

public interface IWActionLogService extends IBaseService<WActionLog>{
	
	
}
