/*
 * Lists contacts for a resource customer as ResourceContactsVO and converts those view objects,
 * singly or as a list.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.ResourceContactsVO;
import com.belvinex.biz.crm.pojo.CResourceContacts;

import java.util.List;

public interface IResourceContactsService extends IBaseService<CResourceContacts> {

	/**
	 * Returns view objects directly, not CResourceContacts rows.
	 */
	public List<ResourceContactsVO> findByResCustomerId(String resCustomerId);

	public ResourceContactsVO transformVo(ResourceContactsVO contactsVO);

	public List<ResourceContactsVO> transformVoList(List<ResourceContactsVO> contactsVOList);

}
