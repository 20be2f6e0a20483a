/*
 * Two lookups over the same request type, outside IBaseService: find and getContacts both take an
 * SvcardRequestVO and return an SVCardMessage.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.SVCardMessage;
import com.belvinex.biz.crm.model.SvcardRequestVO;

public interface IContactsServiceAPI {
	/**
	 * 根据名片ID查找名片所有信息
	 * @param requestVO
	 * @return
	 */
	SVCardMessage find(SvcardRequestVO requestVO);
	SVCardMessage getContacts(SvcardRequestVO requestVO);
}
