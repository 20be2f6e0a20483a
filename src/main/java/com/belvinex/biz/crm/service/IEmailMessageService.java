/*
 * Adds nothing beyond IBaseService typed on CEmailMessage; every operation is inherited.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CEmailMessage;

public interface IEmailMessageService extends IBaseService<CEmailMessage> {

}
