package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CContacts;

public class ContactsVO extends CContacts {
}
