/*
 * Adds nothing to ResourceInterest; its only field is the inherited id.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.ResourceInterest;

public class ResourceInterestVO extends ResourceInterest {
}
