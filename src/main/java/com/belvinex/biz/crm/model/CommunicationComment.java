package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CCommunicationComment;

public class CommunicationComment extends CCommunicationComment {
}
