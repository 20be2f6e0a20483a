/*
 * Manages communications with customers. It saves communications and drafts, and lists them by
 * customer, contacts, notes, date or filters among the records the user has a right on. It shares
 * them with employees and passes comments on to the comment service. Reads are tracked per record
 * and user in memory: updateRead records them and sets the review time for reviewers, and
 * showReviewFlag compares the last read with the review time and other users' comments.
 * transferToVO turns records into view objects with customer and contact names.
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

import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

@Service
public class CommunicationServiceImpl extends DraftingServiceImpl<CCommunication> implements ICommunicationService {

	@Resource
	private ICommunicationShareService shareService;

	@Resource
	private ICommunicationCommentService commentService;

	@Resource
	private ICustomerService customerService;

	@Resource
	private IContactsService contactsService;

	/** When each user last read each record, under the record's id and the user's. */
	private final Map<String, Date> reads = new ConcurrentHashMap<>();

	public CommunicationServiceImpl() {
		super("communication");
	}

	protected IBaseService<?> shares() {
		// Turns on share-based rights in haveRight for communications.
		return shareService;
	}

	private CCommunication save(BUser user, CommunicationVO vo, boolean draft) {
		// The draft flag is set on the VO so the merge below copies it to the record.
		vo.setDraft(draft);
		// An id the user has no right on, or no id at all, leads to a new record with a random
		// encodeId and no contacts, whose id then replaces the VO's.
		if (!haveRight(user, vo.getId())) {
			CCommunication record = new CCommunication();
			record.setEncodeId(UUID.randomUUID().toString());
			record.setContactsIds(new String[0]);
			vo.setId(create(user, record).getId());
		}
		// Merges the VO's non-null properties into the stored record.
		updateEntitySelective(vo);
		keepDraft(user, vo.getId(), vo.getNotes(), draft);
		if (!draft) {
			keepDraft(user, vo.getCustomerId(), null, false);
		}
		// Returns the stored record, not the VO.
		return getEntityById(vo.getId());
	}

	public List<CCommunication> findByCustomer(BUser user, String customerId) {
		return visible(user, record -> Objects.equals(customerId, record.getCustomerId()));
	}

	public List<CCommunication> findByOtherComm(BUser user, String id) {
		CCommunication other = getEntityById(id);
		// Leaves out the given record by identity; an unknown id gives an empty list.
		return other == null ? List.of() : findByCustomer(user, other.getCustomerId()).stream().filter(record -> record != other).toList();
	}

	public List<CCommunication> findByContacts(BUser user, String contactsId) {
		// Needs each record's contactsIds to be non-null; records made by save start with an empty
		// array.
		return visible(user, record -> Arrays.asList(record.getContactsIds()).contains(contactsId));
	}

	public List<CCommunication> findByNotes(BUser user, String notes) {
		// A case-sensitive substring match on the notes.
		return visible(user, record -> record.getNotes().contains(notes));
	}

	public List<CCommunication> findByDate(BUser user, Date startDate, Date endDate) {
		// Map.of rejects null values, so both dates are required.
		return visible(user, record -> matches(record, Map.of("startDate", startDate, "endDate", endDate)));
	}

	public CCommunication createCommunication(BUser user, CommunicationVO vo) throws ServiceException {
		// The content and the right on the customer are checked before anything is saved.
		if (vo.getNotes() == null || !customerService.haveRight(user, vo.getCustomerId())) {
			throw new ServiceException("A communication needs content and a customer the user has right on");
		}
		return save(user, vo, false);
	}

	public CCommunication update(BUser user, CommunicationVO vo) throws ServiceException {
		// Access to the existing record is checked first, then the same validation and save as
		// creation run.
		check(user, vo.getId());
		return createCommunication(user, vo);
	}

	public Pagination search(Pagination page, BUser user, QueryFilters filters, boolean isReport) {
		// Report mode pages every matching record as VOs; otherwise the records are paged as they
		// are.
		return isReport ? page(page, findAllByFilter(user, filters)) : find(page, user, filters);
	}

	public Pagination findAllCommunicationByName(BUser user, Pagination page, String key) {
		// Converts each visible record to read its customer name; a missing customer counts as an
		// empty name, which only an empty key matches.
		return page(page, visible(user, record -> Objects.toString(transferToVO(record).getCustomerName(), "").contains(key)));
	}

	public Pagination findByUserKey(Pagination page, BUser user, String key) {
		// Keeps only the user's own communications among those whose notes match.
		return page(page, findByNotes(user, key).stream().filter(record -> user.getId().equals(record.getCreateUserId())).toList());
	}

	public Pagination findByCompanyKey(Pagination page, BUser user, String key) {
		return page(page, findByNotes(user, key));
	}

	public Pagination findRemaidComm(Pagination page) {
		// Finds non-draft records whose plan time has passed and that carry no reminded mark,
		// across all companies and without any user filter.
		return page(page, find(record -> !record.isDraft() && record.getReminded() == null && record.getPlanTime() != null && record.getPlanTime().before(new Date())));
	}

	public List<CommunicationVO> findAllByFilter(BUser user, Map<String, Object> filter) {
		return transferToVOList(visible(user, record -> matches(record, filter)));
	}

	public Pagination findByCustomerFilter(Pagination page, BUser user, Map<String, Object> filter) {
		return page(page, findAllByCustomerFilter(user, filter));
	}

	public List<CommunicationVO> findAllByCustomerFilter(BUser user, Map<String, Object> filter) {
		// Filters on the communication's customer, so a missing customer fails because matches
		// rejects null.
		return transferToVOList(visible(user, record -> matches(customerService.getEntityById(record.getCustomerId()), filter)));
	}

	public List<CommunicationComment> findComment(BUser user, String id) {
		return commentService.findByCommunication(user, id);
	}

	public void deleteComment(String id) {
		commentService.delete(id);
	}

	public CCommunicationComment addComment(BUser user, CCommunicationComment comment) {
		return commentService.add(user, comment);
	}

	public CCommunicationComment getComment(String id) {
		return commentService.getEntityById(id);
	}

	public CCommunication getEntityByEncodeId(String id) {
		// id must not be null.
		return get(record -> id.equals(record.getEncodeId()));
	}

	public List<CCommunicationShare> findShareEmployee(BUser user, String id) {
		return shareService.find(user, id);
	}

	public void addShareEmployee(BUser user, String id, String[] employeeIds) {
		// Without a right on the record, nothing changes and no error is raised.
		if (haveRight(user, id)) {
			shareService.add(user, id, employeeIds);
		}
	}

	public void deleteShareEmployee(BUser user, String id) {
		if (haveRight(user, id)) {
			shareService.delete(user, id);
		}
	}

	public CCommunication get(BUser user, String id) throws ServiceException {
		return check(user, id);
	}

	public boolean haveReviewRight(BUser user, String id) throws ServiceException {
		// The record comes through check, and its creator must be the user's subordinate according
		// to userService.
		return userService.isSubordinate(user.getId(), check(user, id).getCreateUserId());
	}

	/** A reviewer's read is the review; marked counts the records that the user had not read before. */
	public Map<String, Object> updateRead(BUser user, String[] ids) throws ServiceException {
		// reads.put returns the previous time, so only a first read counts. For example, three ids
		// of which one was read before give marked 2.
		int marked = 0;
		for (String id : ids) {
			CCommunication record = check(user, id);
			if (haveReviewRight(user, id)) {
				// Sets the review time on the stored record directly.
				record.setReviewTime(new Date());
			}
			// A failing check ends the loop, leaving the earlier ids already marked.
			marked += reads.put(id + ":" + user.getId(), new Date()) == null ? 1 : 0;
		}
		return Map.of("marked", marked);
	}

	public boolean haveReviewRight(BUser user) {
		return userService.haveLookRight(user);
	}

	public void postHrHoliday() {
		for (String id : userService.findActiveUser(null)) {
			// An active user gets a new holiday communication only when none of theirs has a
			// createTime from today's midnight on.
			if (get(record -> id.equals(record.getCreateUserId()) && "holiday".equals(record.getType()) && matches(record, Map.of("startDate", LocalDate.now().toString()))) == null) {
				CommunicationVO holiday = new CommunicationVO();
				holiday.setType("holiday");
				holiday.setNotes("holiday");
				// The VO has no id, so save creates the record for that user.
				save(userService.getById(id), holiday, false);
			}
		}
	}

	public CCommunication addToDraft(CommunicationVO vo, BUser user) {
		return save(user, vo, true);
	}

	public CommunicationVO transferToVO(CCommunication model) {
		CommunicationVO vo = new CommunicationVO();
		// Copies the same-named properties, then fills in the names the record doesn't hold.
		BeanUtils.copyProperties(model, vo);
		CCustomer customer = customerService.getEntityById(model.getCustomerId());
		vo.setCustomerName(customer == null ? null : customer.getName());
		vo.setContactsNames(contactsService.findByContactsIds(model.getContactsIds()).stream().map(CContacts::getName).toList());
		return vo;
	}

	public List<CommunicationVO> transferToVOList(List<CCommunication> list) {
		return list.stream().map(this::transferToVO).toList();
	}

	public boolean showReviewFlag(BUser user, CCommunication communication) {
		// A record never read counts as read at the epoch, so any review or comment by another
		// user raises the flag.
		Date read = reads.getOrDefault(communication.getId() + ":" + user.getId(), new Date(0));
		// The flag shows when the review time or another user's comment time is later than the
		// user's last read, and the user's own comments never raise it. For example, a read at
		// 10:00 followed by a colleague's comment at 10:05 gives true.
		return Stream.concat(Stream.ofNullable(communication.getReviewTime()), findComment(user, communication.getId()).stream()
				.filter(comment -> !comment.getUserId().equals(user.getId())).map(CCommunicationComment::getCreateTime)).anyMatch(read::before);
	}

	public void updateDraft(BUser user, CommunicationVO vo) {
		// Takes the same path as addToDraft without returning the record.
		save(user, vo, true);
	}
}
