/*
 * Stores ShareDownload records, using only the generic operations inherited from BaseServiceImpl.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.ShareDownload;
import com.belvinex.biz.crm.service.IShareDownloadService;
import org.springframework.stereotype.Service;

@Service
public class ShareDownloadServiceImpl extends BaseServiceImpl<ShareDownload> implements IShareDownloadService {
}
