/*
 * Serves IWeixinPushHistoryService for WPushHistory records entirely through the methods it
 * inherits from BaseServiceImpl, adding none.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.WPushHistory;
import com.belvinex.biz.crm.service.IWeixinPushHistoryService;
import org.springframework.stereotype.Service;

@Service
public class WeixinPushHistoryServiceImpl extends BaseServiceImpl<WPushHistory> implements IWeixinPushHistoryService {
}
