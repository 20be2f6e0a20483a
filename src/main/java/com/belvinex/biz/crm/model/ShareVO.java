/*
 * Adds nothing to Share; its only field is the inherited id.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.Share;

public class ShareVO extends Share {
}
