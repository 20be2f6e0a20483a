/*
 * Adds nothing to CEmailMessage; it inherits every field, with deleted starting false.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CEmailMessage;

public class EmailMessageVO extends CEmailMessage {
}
