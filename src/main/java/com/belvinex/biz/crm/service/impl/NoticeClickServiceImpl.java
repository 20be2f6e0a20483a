/*
 * Exposes the base store's operations for notice click records and adds no methods of its own.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.CNoticeClick;
import com.belvinex.biz.crm.service.INoticeClickService;
import org.springframework.stereotype.Service;

@Service
public class NoticeClickServiceImpl extends BaseServiceImpl<CNoticeClick> implements INoticeClickService {
}
