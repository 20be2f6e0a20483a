/*
 * Company listing outside IBaseService. findSysAllCompany is overloaded on the same filter map:
 * with a Pagination it returns a page, without one it returns the full list of CorporationVO.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.CorporationVO;

import java.util.List;
import java.util.Map;

public interface ICorporationService {

	Pagination findSysAllCompany(Map<String, Object> filter, Pagination page);

	List<CorporationVO> findSysAllCompany(Map<String, Object> filter);
	
}
