/*
 * Turns company names into RecognitionCompanyVO results in three ways: in bulk from a list of
 * strings, one at a time by crawling with a province and an int type, or by a lookup on the name
 * alone.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.RecognitionCompanyVO;
import com.belvinex.biz.crm.pojo.CRecognitionCompany;

import java.util.List;

public interface IRecognitionCompanyService extends IBaseService<CRecognitionCompany> {

    List<RecognitionCompanyVO> recognize(List<String> value);

    /**
     * The only method here that declares a checked Exception.
     */
    RecognitionCompanyVO crawling(String name, String province, int type) throws Exception;

    RecognitionCompanyVO getCompanyByName(String name);
}
