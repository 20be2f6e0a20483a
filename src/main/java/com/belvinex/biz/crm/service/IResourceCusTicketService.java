/*
 * Fetches one CResourceCusTicket by customer and user.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CResourceCusTicket;

public interface IResourceCusTicketService extends  IBaseService<CResourceCusTicket>{

    /**
     * The customer id comes first and the user id second, the reverse of the order in the method
     * name.
     */
    CResourceCusTicket getByUserIdAndCusId(String custId, String userId);
}
