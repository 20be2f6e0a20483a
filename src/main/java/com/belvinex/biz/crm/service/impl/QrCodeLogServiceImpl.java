/*
 * QR code log records, stored and read wholly through the generic base service.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.WQrCodeLog;
import com.belvinex.biz.crm.service.IQrCodeLogService;
import org.springframework.stereotype.Service;

@Service
public class QrCodeLogServiceImpl extends BaseServiceImpl<WQrCodeLog> implements IQrCodeLogService {
}
