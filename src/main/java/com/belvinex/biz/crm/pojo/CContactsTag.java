/*
 * Adds no fields to Tag; it inherits companyId, targetId, userId and name.
 */
package com.belvinex.biz.crm.pojo;

public class CContactsTag extends Tag {
}
