/*
 * Reads WReturnMsg records: either all of them, or the content of the one with a given type.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.WReturnMsg;
import com.belvinex.biz.crm.service.IWReturnMsgService;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class WReturnMsgServiceImpl extends BaseServiceImpl<WReturnMsg> implements IWReturnMsgService {

	public List<WReturnMsg> findReturnMsg() {
		return find(msg -> true);
	}

	public String findReturnMsgByType(String type) {
		// Of several messages of one type the first found wins; none gives null.
		return find(msg -> type.equals(msg.getType())).stream().map(WReturnMsg::getContent).findFirst().orElse(null);
	}
}
