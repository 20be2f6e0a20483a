/*
 * Lists a communication's comments by communicationId, as CommunicationComment views that carry
 * each author's name.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.CommunicationComment;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.ICommunicationCommentService;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class CommunicationCommentServiceImpl extends CommentServiceImpl<CCommunicationComment, CommunicationComment> implements ICommunicationCommentService {

	public CommunicationCommentServiceImpl() {
		// communicationId is the property that findByTarget compares with the requested id.
		super("communicationId", CommunicationComment::new);
	}

	public List<CommunicationComment> findByCommunication(BUser user, String id) {
		return findByTarget(id);
	}
}
