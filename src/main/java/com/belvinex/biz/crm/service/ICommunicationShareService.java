/*
 * Share records between a communication and employees. find lists them, add takes an array of
 * employee ids for one communication, and delete takes only the communication id, with no
 * per-employee filter.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCommunicationShare;

import java.util.List;

public interface ICommunicationShareService extends IBaseService<CCommunicationShare> {

	List<CCommunicationShare> find(BUser user, String communicationId);

	void add(BUser user, String communicationId, String[] employeeId);

	void delete(BUser user, String communicationId);
	
}
