package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CCommunication;

public class CommunicationVO extends CCommunication {
}
