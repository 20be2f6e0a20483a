/*
 * Adds nothing to CResourceCustomer; its only field is the inherited id.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CResourceCustomer;

public class ResourceCustomerVO extends CResourceCustomer {
}
