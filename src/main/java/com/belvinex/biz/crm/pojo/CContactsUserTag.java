/*
 * Also extends Tag with no additions, the same shape as CContactsTag.
 */
package com.belvinex.biz.crm.pojo;

public class CContactsUserTag extends Tag {
}
