package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.NotesComment;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class NotesCommentServiceImpl extends BaseServiceImpl<CNotesComment> implements INotesCommentService {

	@Resource
	private IUserService userService;

	public CNotesComment add(BUser user, CNotesComment comment) {
		comment.setUserId(user.getId());
		comment.setCreateTime(new Date());
		addEntity(comment);
		return comment;
	}

	public List<NotesComment> findByNote(BUser user, String id) {
		return find(comment -> comment.getNotesId().equals(id)).stream().map(comment -> {
			NotesComment view = new NotesComment();
			BeanUtils.copyProperties(comment, view);
			view.setUserName(userService.getById(comment.getUserId()).getName());
			return view;
		}).toList();
	}

	public void delete(String id) {
		deleteById(id);
	}
}
