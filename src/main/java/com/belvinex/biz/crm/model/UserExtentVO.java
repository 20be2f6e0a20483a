/*
 * Adds nothing to BUserExtent; it inherits userId and endTime.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.BUserExtent;

public class UserExtentVO extends BUserExtent {
}
