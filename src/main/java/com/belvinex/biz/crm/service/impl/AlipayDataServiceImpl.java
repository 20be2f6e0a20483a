/*
 * Keeps CAlipayData records in memory, using only the inherited storage and lookup operations.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.CAlipayData;
import com.belvinex.biz.crm.service.IAlipayDataService;
import org.springframework.stereotype.Service;

@Service
public class AlipayDataServiceImpl extends BaseServiceImpl<CAlipayData> implements IAlipayDataService {
}
