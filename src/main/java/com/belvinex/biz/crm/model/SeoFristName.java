/*
 * A record pairing a name with an int count; equality compares both components.
 */
package com.belvinex.biz.crm.model;

public record SeoFristName(String name, int count) {
}
