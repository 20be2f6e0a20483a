/*
 * Adds nothing to SeoCustomer; it inherits all of that class's fields.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.SeoCustomer;

public class SeoCustomerVO extends SeoCustomer {
}
