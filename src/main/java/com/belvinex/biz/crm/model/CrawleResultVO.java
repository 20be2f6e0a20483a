/*
 * Adds nothing to CrawleResult; its only field is the inherited id.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CrawleResult;

public class CrawleResultVO extends CrawleResult {
}
