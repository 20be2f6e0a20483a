/*
 * Exposes only the inherited IBaseService operations for CNoticeClick and declares no methods of
 * its own.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CNoticeClick;

public interface INoticeClickService extends IBaseService<CNoticeClick> {


}
