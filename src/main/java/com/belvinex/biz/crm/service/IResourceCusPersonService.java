/*
 * Returns ResourcePersonVO data for a user id, either in full or through getHideInfo, and converts
 * a given view object.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.ResourcePersonVO;
import com.belvinex.biz.crm.pojo.CResourceCusPerson;

public interface IResourceCusPersonService extends IBaseService<CResourceCusPerson> {

    ResourcePersonVO getInfo(String userId);

    ResourcePersonVO getHideInfo(String userId);

    ResourcePersonVO transformVo(ResourcePersonVO resourcePersonVO);

}
