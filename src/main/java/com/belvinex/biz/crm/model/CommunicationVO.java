/*
 * A communication with a customerName and contactsNames list beside the inherited ids; equality
 * compares both levels.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CCommunication;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class CommunicationVO extends CCommunication {

	private String customerName;

	private List<String> contactsNames;
}
