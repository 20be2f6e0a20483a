/*
 * Declares return-message lookups, as a full list or a single String by type.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.WReturnMsg;

import java.util.List;

public interface IWReturnMsgService extends IBaseService<WReturnMsg>{
	List<WReturnMsg> findReturnMsg();
	String findReturnMsgByType(String type);
}
