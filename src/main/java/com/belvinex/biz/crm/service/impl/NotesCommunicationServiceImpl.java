/*
 * Stores which contacts a note links to, writing one record from the note's contact list.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.Notes;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.INotesCommunicationService;
import org.springframework.stereotype.Service;

import java.util.*;

/** One record per note, under the note's id, holding the ids of its contacts. */
@Service
public class NotesCommunicationServiceImpl extends BaseServiceImpl<CNotesCommunication> implements INotesCommunicationService {

	public void addByNotes(Notes notes) {
		CNotesCommunication links = new CNotesCommunication();
		links.setId(notes.getId());
		// Null contacts store an empty id array.
		links.setContactsIds(Objects.requireNonNullElse(notes.getContacts(), List.<CContacts>of()).stream().map(CContacts::getId).toArray(String[]::new));
		addEntity(links);
	}

	public void updateByNotes(Notes notes) {
		// Null contacts leave the stored links as they are. Otherwise the record is written again
		// through addByNotes under the same id.
		if (notes.getContacts() != null) {
			addByNotes(notes);
		}
	}
}
