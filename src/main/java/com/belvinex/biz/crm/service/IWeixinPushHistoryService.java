/*
 * Declares a service for WPushHistory with nothing beyond IBaseService.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.WPushHistory;

public interface IWeixinPushHistoryService extends IBaseService<WPushHistory>{
}
