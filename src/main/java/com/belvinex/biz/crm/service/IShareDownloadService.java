/*
 * Adds nothing to the generic IBaseService operations for ShareDownload records.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.ShareDownload;

public interface IShareDownloadService extends IBaseService<ShareDownload> {
}
