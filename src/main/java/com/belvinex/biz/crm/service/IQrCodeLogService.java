/*
 * Exposes only the inherited IBaseService operations for WQrCodeLog and adds nothing.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.WQrCodeLog;

public interface IQrCodeLogService extends IBaseService<WQrCodeLog>{

}
