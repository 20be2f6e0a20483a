/*
 * Drives the follow-up services through the shared context. An admin and two members register, and
 * demo data gives the seller a contact. One visit is then shared, commented, marked read, drafted
 * and found, before notes, summary reports and deletions are checked.
 */
package com.belvinex.biz.crm;

import com.appleframework.exception.*;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.junit.jupiter.api.Test;

import java.util.*;

import static com.belvinex.biz.crm.Crm.*;
import static org.junit.jupiter.api.Assertions.*;

class CommunicationTest {

	@Test
	void followUps() throws Exception {
		var admin = register("13800000001", "Io");
		var seller = TeamTest.member("13800000002", null, null, admin);
		var other = TeamTest.member("13800000003", null, null, admin);
		bean(IUserService.class).createDemoData(false, seller);
		var bill = bean(IContactsService.class).findAllContacts(seller).get(0);
		var visits = bean(ICommunicationService.class);
		var vo = new CommunicationVO();
		vo.setCustomerId(bill.getCustomerId());
		vo.setNotes("Met");
		var visit = visits.createCommunication(seller, vo);
		var id = visit.getId();
		assertEquals(1, visits.findAllByFilter(seller, Map.of("keyword", "Met")).size());
		String[] ids = {id};
		// A share requested by the member itself is expected to grant nothing, so its read below
		// must throw.
		visits.addShareEmployee(other, id, new String[] {other.getId()});
		assertThrows(AppleException.class, () -> visits.get(other, id));
		visits.addToDraft(vo, other);
		// The owner's share is expected to survive a delete asked by an unrelated member, leaving
		// exactly one share.
		visits.addShareEmployee(seller, id, new String[] {other.getId()});
		visits.deleteShareEmployee(TeamTest.member("13800000004", null, null, admin), id);
		assertEquals(1, visits.findShareEmployee(seller, id).size());
		var comment = new CCommunicationComment();
		comment.setCommunicationId(id);
		visits.addComment(other, comment);
		// The admin's read leaves the seller's review flag on; only the seller's own read clears
		// it.
		visits.updateRead(admin, ids);
		assertTrue(visits.showReviewFlag(seller, visit));
		visits.updateRead(seller, ids);
		assertFalse(visits.showReviewFlag(seller, visit));
		// With the id cleared, the visit is saved as the seller's single draft, and removing it
		// leaves an empty map.
		vo.setId(null);
		visits.addToDraft(vo, seller);
		assertEquals(1, visits.getDraft(seller).size());
		visits.removeDraft(seller);
		assertEquals(Map.of(), visits.getDraft(seller));
		// The shared member's date search, from the epoch to now, is expected to find the same
		// single visit as the customer search.
		assertEquals(List.of(List.of(visit), List.of(visit)), List.of(visits.findByCustomer(seller, vo.getCustomerId()), visits.findByDate(other, new Date(0), new Date())));
		var note = new Notes();
		note.setContent("Hi");
		note.setContacts(List.of(bill));
		var notes = bean(INotesService.class);
		var mine = notes.create(note, seller);
		assertEquals(bill.getName(), notes.transfer(mine).getContacts().get(0).getName());
		// Another user's draft update must not mark the already created note as a draft.
		notes.updateDraft(note, other);
		assertFalse(mine.isDraft());
		var report = new CSummaryReport();
		var reports = bean(ISummaryReportService.class);
		reports.add(report, seller);
		assertEquals(List.of(report), reports.findAllByFilter(admin, Map.of("createUserId", seller.getId())));
		bean(IUserService.class).deleteUser(other.getId(), admin);
		visits.findComment(seller, id);
		bean(ICustomerService.class).deleteCustomer(admin, new String[] {vo.getCustomerId()});
		assertEquals(0, visits.findAllCommunicationByName(admin, new Pagination(), "ul").getTotalCount());
	}
}
