/*
 * Manages notes as draftable records. Create, update and draft all use one save path that checks
 * the user's right, writes the note, refreshes its contact links and keeps the draft state. Reads
 * convert stored notes into views, with contacts resolved through the link record. Comments are
 * passed to the note comment service.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class NotesServiceImpl extends DraftingServiceImpl<CNotes> implements INotesService {

	@Resource
	private INotesCommentService commentService;

	@Resource
	private INotesCommunicationService linkService;

	@Resource
	private IContactsService contactsService;

	public NotesServiceImpl() {
		super("notes");
	}

	private CNotes save(Notes notes, BUser user, boolean draft) {
		notes.setDraft(draft);
		// Without a right to the given id, a fresh note is created for the user and its id
		// replaces the given one, so the content lands in the new record.
		if (!haveRight(user, notes.getId())) {
			notes.setId(create(user, new CNotes()).getId());
		}
		updateEntitySelective(notes);
		linkService.updateByNotes(notes);
		// The draft is kept after the links are written, using the final id.
		keepDraft(user, notes.getId(), notes.getContent(), draft);
		// The note is reloaded so the returned record shows the stored state.
		return getEntityById(notes.getId());
	}

	public CNotes create(Notes notes, BUser user) throws ServiceException {
		// Only creation and full update require content; drafts may be saved without it.
		if (notes.getContent() == null) {
			throw new ServiceException("A note needs content");
		}
		return save(notes, user, false);
	}

	public CNotes update(Notes notes, BUser user) throws ServiceException {
		// check runs on the id before create saves it.
		check(user, notes.getId());
		return create(notes, user);
	}

	public void updateDraft(Notes notes, BUser user) {
		save(notes, user, true);
	}

	public Notes get(BUser user, String id) throws ServiceException {
		return transfer(check(user, id));
	}

	public List<NotesComment> findComment(BUser user, String id) {
		return commentService.findByNote(user, id);
	}

	public CNotesComment addComment(BUser user, CNotesComment comment) {
		return commentService.add(user, comment);
	}

	public void deleteComment(String id) {
		commentService.delete(id);
	}

	public Notes transfer(CNotes record) {
		Notes notes = new Notes();
		BeanUtils.copyProperties(record, notes);
		CNotesCommunication links = linkService.getEntityById(record.getId());
		// A note with no link record gets an empty contact list.
		notes.setContacts(links == null ? List.of() : contactsService.findByContactsIds(links.getContactsIds()));
		return notes;
	}

	public List<Notes> transferList(List<CNotes> list) {
		return list.stream().map(this::transfer).toList();
	}

	/** The type is the module of the note's record: customer, contacts, opportunity and so on. */
	public Pagination findByType(Pagination page, String type, BUser user) {
		// Only notes visible to the user are filtered and paged.
		return page(page, visible(user, notes -> type.equals(notes.getType())));
	}

	public CNotes addToDraft(Notes notes, BUser user) {
		return save(notes, user, true);
	}
}
