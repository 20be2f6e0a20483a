package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.WImage;

/**
 * 组文章接口-service
 */
public interface IWimageService extends IBaseService<WImage> {
}
