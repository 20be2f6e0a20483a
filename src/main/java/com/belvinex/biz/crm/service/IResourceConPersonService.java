/*
 * Lists CResourceConPerson rows for one resource customer and converts rows to their view form,
 * singly or as a list.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.CResourceConPerson;

import java.util.List;

public interface IResourceConPersonService extends IBaseService<CResourceConPerson> {

	List<CResourceConPerson> findByResCustomerId(String resCustomerId);

	CResourceConPerson transformVo(CResourceConPerson conPerson);

	List<CResourceConPerson> transformVoList(List<CResourceConPerson> resConPerList);

}
