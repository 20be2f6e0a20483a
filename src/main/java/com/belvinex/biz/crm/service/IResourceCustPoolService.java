/*
 * Pages resource customers under a ResourceSetVO for a BUser. It has a general query and an applet
 * query, and both declare ServiceException.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.ResourceSetVO;
import com.belvinex.biz.crm.pojo.BUser;

public interface IResourceCustPoolService {
    /**
     * Takes level and taskSum as primitive ints, so callers must supply values and cannot pass
     * null.
     */
    public Pagination find(Pagination pagination, ResourceSetVO resourceSet,int level,int taskSum,BUser user) throws ServiceException;
    public Pagination findByApplet(Pagination pagination, ResourceSetVO resourceSetVO, BUser user) throws ServiceException;

}
