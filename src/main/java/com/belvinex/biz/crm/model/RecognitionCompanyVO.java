/*
 * Adds nothing to CRecognitionCompany; its only field is the inherited id.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CRecognitionCompany;

public class RecognitionCompanyVO extends CRecognitionCompany {
}
