/*
 * Reads single records by id: contacts, customer detail, opportunity, service and communication.
 * It also reads and adds comments on a communication. It does not extend IBaseService, so it
 * carries no generic operations. haveRight checks access using an id, a type string and the user.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.CommunicationComment;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCommunication;
import com.belvinex.biz.crm.pojo.CCommunicationComment;
import com.belvinex.biz.crm.pojo.CContacts;
import com.belvinex.biz.crm.pojo.CCustomer;
import com.belvinex.biz.crm.pojo.COpportunity;
import com.belvinex.biz.crm.pojo.CService;

import java.util.List;

public interface IPushDataService {

    CContacts getContactsById (String id);

    CCustomer getCustomerDetailById(String id);

    COpportunity getOpportunityById(String id);

    CService getServiceById(String id);

    CCommunication getCommunicationById(String id);

    /**
     * Returns CommunicationComment models, while addComment takes the CCommunicationComment row
     * type.
     */
    List<CommunicationComment> findComment(BUser user, String communicationId);

    void addComment(BUser user, CCommunicationComment comment);

    /**
     * 是否拥有该客户所在公司的权限
     */
    boolean haveRight(String id, String type, BUser user);
}
