/*
 * Comments on communications: add takes the acting BUser with the comment and returns a
 * CCommunicationComment. findByCommunication returns CommunicationComment models for one
 * communication id.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.model.CommunicationComment;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCommunicationComment;

import java.util.List;

public interface ICommunicationCommentService extends IBaseService<CCommunicationComment> {

	CCommunicationComment add(BUser user, CCommunicationComment comment);

	List<CommunicationComment> findByCommunication(BUser user, String cCommunicationId);

	/**
	 * Unlike the other two methods, this one takes only the comment id, with no BUser.
	 */
	void delete(String ccommunicationCommentId);
	
}
