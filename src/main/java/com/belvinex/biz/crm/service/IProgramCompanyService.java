/*
 * Looks up BProgramCompany rows by passing a BProgramCompany object as the query argument,
 * alongside the inherited IBaseService methods.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BProgramCompany;

import java.util.List;

public interface IProgramCompanyService extends IBaseService<BProgramCompany>{

    /**
     * 根据userId和city获得三方公司List
     * */
    List<BProgramCompany> getProgramCompanyList(BProgramCompany programCompany);
}
