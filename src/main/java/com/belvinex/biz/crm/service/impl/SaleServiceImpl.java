/*
 * Sales orders on top of the shared sales-record service. Order lines (goods) are kept by the
 * goods service and linked by the order id. Create and update first store the order through the
 * inherited create or edit, then replace its goods. Reads are turned into views that carry the
 * order's contact and goods.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class SaleServiceImpl extends SalesRecordServiceImpl<CSale> implements ISaleService {

	@Resource
	private IGoodsService goods;

	@Resource
	private IContactsService contacts;

	public void finishTask(BUser user, String opportunityId) {
		// Finishes every top-level unfinished task of the opportunity, one call per task.
		tasks.findTopUnfinishTask(user, opportunityId, null).forEach(task -> tasks.finishTask(user, task.getId()));
	}

	public void unfinishTask(BUser user, String opportunityId) {
		// Reopens every finished task of the opportunity, whoever finished it.
		tasks.findFinishedTask(null, opportunityId).forEach(task -> tasks.unfinishTask(user, task.getId()));
	}

	/**
	 * A view copies the order's fields and adds its contact and the goods found under the order's
	 * id.
	 */
	private CSaleVO view(CSale sale) {
		CSaleVO view = new CSaleVO();
		BeanUtils.copyProperties(sale, view);
		view.setContacts(contacts.getById(sale.getContactsId()));
		view.setGoods(goods.findGoodsById(sale.getId()));
		return view;
	}

	/** Goods given replace the order's. */
	private CSaleVO save(CSaleVO sale) {
		// Null goods leave the stored lines alone. An empty list deletes them all and adds none.
		if (sale.getGoods() != null) {
			goods.deleteBySaleId(new String[] {sale.getId()});
			for (CGoods line : sale.getGoods()) {
				line.setSaleId(sale.getId());
				goods.addEntity(line);
			}
		}
		// Re-reads the order so the view shows what was stored, not what the caller sent.
		return view(getEntityById(sale.getId()));
	}

	public List<CSaleVO> findByCustomer(String customerId) {
		return find(sale -> customerId.equals(sale.getCustomerId())).stream().map(this::view).toList();
	}

	public CSaleVO createSale(BUser user, CSaleVO sale) throws ServiceException {
		// The inherited create returns the stored order, which is cast back to the view type
		// before its goods are saved.
		return save((CSaleVO) create(user, sale));
	}

	public List<CSaleVO> findByContacts(BUser user, String contactsId) {
		return findAllByFilter(user, Map.of("contactsId", contactsId));
	}

	public CSaleVO updateSale(BUser user, CSaleVO sale) {
		// When edit gives null, neither the order nor its goods change, and the caller gets null.
		return edit(user, sale) == null ? null : save(sale);
	}

	public CSaleVO getByUserAndId(BUser user, String id) {
		// Without the right the caller gets null rather than an error.
		return haveRight(user, id) ? view(getEntityById(id)) : null;
	}

	public void deleteSale(BUser user, String[] ids) throws ServiceException {
		// Orders are deleted first, through the rights-checked delete, and their goods lines
		// after.
		delete(user, ids);
		goods.deleteBySaleId(ids);
	}

	/** ids: the orders' ids joined by commas; the first charger becomes their charge. */
	public void changeCharge(BUser user, String ids, String[] charger) throws ServiceException {
		// Rights are checked on every id before the charge moves. Only the first entry of charger
		// is used.
		checkRight(user, ids.split(","));
		charge(user, employee(user, charger[0]).getId(), Arrays.stream(ids.split(",")).map(this::getEntityById).toList());
	}

	public List<CSaleVO> findAllByFilter(BUser user, Map<String, Object> filter) {
		return visible(user, filter).stream().map(this::view).toList();
	}

	public List<CSaleVO> findAllByFilter(BUser user, QueryFilters filter) {
		// The QueryFilters is passed on as a plain Map of filters.
		return findAllByFilter(user, (Map<String, Object>) filter);
	}

	/** index: the sheet row of the list's first row, named when a row is refused. */
	public void importSale(BUser user, List<CSaleVO> list, int index) throws ServiceException {
		for (CSaleVO sale : list) {
			if (customers.getEntityById(sale.getCustomerId()) == null) {
				// Rows before the refused one are already created. The message names the sheet
				// row, so a list starting at index 2 that fails on its third row reports Row 4.
				throw new ServiceException("Row " + index + " has no customer");
			}
			createSale(user, sale);
			index++;
		}
	}
}
