/*
 * Also extends Tag with no additions, the same shape as CCustomerTag.
 */
package com.belvinex.biz.crm.pojo;

public class CCustomerUserTag extends Tag {
}
