/*
 * Adds no fields to Sharing; it inherits targetId, userId, companyId and createTime.
 */
package com.belvinex.biz.crm.pojo;

public class CCustomerShare extends Sharing {
}
