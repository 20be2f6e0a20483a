/*
 * Adds nothing to CUserBillInfo and has no Lombok annotations of its own.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CUserBillInfo;

public class CUserBillInfoVO extends CUserBillInfo {
}
