/*
 * Adds no fields to Sharing; it inherits id, companyId, targetId, userId and createTime.
 */
package com.belvinex.biz.crm.pojo;

public class CCommunicationShare extends Sharing {
}
