/*
 * A record pairing a name with a list of SeoContacts; equality compares both.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.SeoContacts;

import java.util.List;

public record SeoFristNameIndexVO(String name, List<SeoContacts> contacts) {
}
