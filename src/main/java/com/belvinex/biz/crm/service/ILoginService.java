/*
 * Declares registration, mobile verification, code request and login, each returning an
 * SVCardMessage; every method except registration takes a SvcardRequestVO.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.SVCardMessage;
import com.belvinex.biz.crm.model.SvcardRequestVO;
import com.belvinex.biz.crm.pojo.BUser;

public interface ILoginService {

	public SVCardMessage registerUser(BUser shareUserCtx);

	public SVCardMessage verifyMobile(SvcardRequestVO parseArray);

	public SVCardMessage getAuthenticode(SvcardRequestVO parseArray);

	public SVCardMessage loginUser(SvcardRequestVO parseArray);

}
