/*
 * Adds nothing to CResourceContacts; its only field is the inherited id.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CResourceContacts;

public class ResourceContactsVO extends CResourceContacts {
}
