/*
 * Binds IBaseService to CAlipayData and declares no methods of its own, so only the inherited CRUD
 * operations exist.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CAlipayData;

public interface IAlipayDataService extends IBaseService<CAlipayData> {

}
