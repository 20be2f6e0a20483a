/*
 * Serves IWeixinDataService for CWeixinData records entirely through the methods it inherits from
 * BaseServiceImpl.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.CWeixinData;
import com.belvinex.biz.crm.service.IWeixinDataService;
import org.springframework.stereotype.Service;

@Service
public class WeixinDataServiceImpl extends BaseServiceImpl<CWeixinData> implements IWeixinDataService {
}
