/*
 * An enum with no constants, so values() returns an empty array.
 */
package com.belvinex.biz.crm.model;

public enum PayTypeEnum {
}
