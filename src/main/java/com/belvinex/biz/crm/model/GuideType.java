package com.belvinex.biz.crm.model;

/**
 * Four constants declared INVITATION, QRCODE, PASSWORD, RESOURCE; ordinal() follows that order
 * from 0.
 */
public enum GuideType {
	INVITATION, QRCODE, PASSWORD, RESOURCE
}
