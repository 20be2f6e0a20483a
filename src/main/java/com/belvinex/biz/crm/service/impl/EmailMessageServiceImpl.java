package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.CEmailMessage;
import com.belvinex.biz.crm.service.IEmailMessageService;
import org.springframework.stereotype.Service;

@Service
public class EmailMessageServiceImpl extends BaseServiceImpl<CEmailMessage> implements IEmailMessageService {
}
