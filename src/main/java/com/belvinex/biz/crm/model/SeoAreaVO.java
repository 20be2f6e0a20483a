/*
 * A province paired with a set of cities; the record keeps the given set, not a copy.
 */
package com.belvinex.biz.crm.model;

import java.util.Set;

public record SeoAreaVO(String province, Set<String> cities) {
}
