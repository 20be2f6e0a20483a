/*
 * Exposes the inherited base storage for WImage records and adds no methods of its own.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.WImage;
import com.belvinex.biz.crm.service.IWimageService;
import org.springframework.stereotype.Service;

@Service
public class WimageServiceImpl extends BaseServiceImpl<WImage> implements IWimageService {
}
