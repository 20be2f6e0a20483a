package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.CommunicationComment;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class CommunicationCommentServiceImpl extends BaseServiceImpl<CCommunicationComment> implements ICommunicationCommentService {

	@Resource
	private IUserService userService;

	public CCommunicationComment add(BUser user, CCommunicationComment comment) {
		comment.setUserId(user.getId());
		comment.setCreateTime(new Date());
		addEntity(comment);
		return comment;
	}

	public List<CommunicationComment> findByCommunication(BUser user, String id) {
		return find(comment -> comment.getCommunicationId().equals(id)).stream().map(comment -> {
			CommunicationComment view = new CommunicationComment();
			BeanUtils.copyProperties(comment, view);
			view.setUserName(userService.getById(comment.getUserId()).getName());
			return view;
		}).toList();
	}

	public void delete(String id) {
		deleteById(id);
	}
}
