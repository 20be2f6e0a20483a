/*
 * Serves note comments through the generic comment service, targeting them by the notesId field
 * and building NotesComment views.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.NotesComment;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.INotesCommentService;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class NotesCommentServiceImpl extends CommentServiceImpl<CNotesComment, NotesComment> implements INotesCommentService {

	public NotesCommentServiceImpl() {
		super("notesId", NotesComment::new);
	}

	public List<NotesComment> findByNote(BUser user, String id) {
		// The user is not used, so every comment of the note is returned.
		return findByTarget(id);
	}
}
