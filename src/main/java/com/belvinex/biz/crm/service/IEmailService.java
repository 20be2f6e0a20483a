/*
 * Declares saving a CEmail from either a CCommunication or a CSummaryReport, and a paged lookup by
 * email id for a user.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCommunication;
import com.belvinex.biz.crm.pojo.CEmail;
import com.belvinex.biz.crm.pojo.CSummaryReport;

public interface IEmailService extends IBaseService<CEmail> {

	public void saveEmailFromComm(CCommunication model);
	
	public void saveEmailFromSumm(CSummaryReport model);

	public Pagination findByEmail(String emailId, BUser userCtx, Pagination pagination);

}
