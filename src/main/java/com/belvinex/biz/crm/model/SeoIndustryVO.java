/*
 * A record with a single name component; instances are equal when names are.
 */
package com.belvinex.biz.crm.model;

public record SeoIndustryVO(String name) {
}
