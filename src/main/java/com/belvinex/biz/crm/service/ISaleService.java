/*
 * Declares the sale service over CSale. createSale and updateSale take a CSaleVO that carries
 * contacts, goods and follow-up records. Other methods cover queries scoped by a BUser, deletion,
 * charge and share-employee changes, task status toggles, permission checks and Excel import.
 * Several mutating methods take the acting BUser first and declare ServiceException, so callers
 * must handle it.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.CSaleVO;
import com.belvinex.biz.crm.model.QueryFilters;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CSale;

import java.util.List;
import java.util.Map;

public interface ISaleService extends IBaseService<CSale> {
	/**
	 * @Title: findByCustomer
	 * @Description: 根据客户id查询订单列表
	 */
	public List<CSaleVO> findByCustomer(String id);

	/**
	 * @Title: createSale
	 * @Description: 创建订单，包括联系人、订单商品以及跟进记录
	 */
	public CSaleVO createSale(BUser user, CSaleVO saleVO) throws ServiceException;

	/**
	 * @Title: findByContacts
	 * @Description: 根据联系人id查询订单
	 */
	public List<CSaleVO> findByContacts(BUser user, String id);

	/**
	 * @Title: updateSale
	 * @Description: 更新订单，包括联系人、订单商品以及跟进记录
	 */
	public CSaleVO updateSale(BUser user, CSaleVO saleVO);

	/**
	 * @Title: find
	 * @Description: 查询订单列表
	 */
	public Pagination find(Pagination page, BUser user, QueryFilters queryFilters);

	/** 订单详情页左侧菜单各个模块的数量 */
	public List<Integer> findTabNum(BUser user, String opportunityId);

	/** 通过用户和订单id查询订单信息 */
	public CSaleVO getByUserAndId(BUser user, String id);

	/** 删除订单 */
	public void deleteSale(BUser user, String[] arr_selectAllBox) throws ServiceException;

	/** 根据订单名称查询订单列表 */
	public Pagination findAllOpportunityByName(BUser user, Pagination page, String q);

	/**
	 * @Title: changeCharge
	 * @Description: 修改订单负责人
	 */
	public void changeCharge(BUser user, String dataIds, String[] charger) throws ServiceException;

	/**
	 * @Title: addShareEmployee
	 * @Description: 添加、删除【指派人员】
	 */
	public void addShareEmployee(BUser user, String[] shareTable, String[] employeeArr) throws ServiceException;

	/**
	 * Counterpart of addShareEmployee with the same parameters: share-table ids and employee ids
	 * as arrays, plus the acting user.
	 */
	public void deleteShareEmployee(BUser user, String[] shareTable, String[] employeeArr) throws ServiceException;

	/**
	 * @Title: unfinishTask
	 * @Description: 将当前订单下已完成的任务变为未完成状态
	 */
	public void unfinishTask(BUser user, String opportunityId);

	/**
	 * @Title: finishTask
	 * @Description: 将当前订单下已完成的任务变为完成状态
	 */
	public void finishTask(BUser user, String opportunityId);

	/**
	 * @Title: changeChargebyCustomer
	 * @Description: 修改客户负责人时，一并修改其名下订单负责人信息
	 */
	public void changeChargebyCustomer(BUser user, BUser newCharge, String[] customerIds);

	/**
	 * @Title: haveRight
	 * @Description: 判断用户对订单是否拥有查看/编辑的权限
	 */
	public boolean haveRight(BUser user, String saleId);

	/**
	 * Paged form of the filter query, driven by a free-form parameter map; findAllByFilter returns
	 * the unpaged list.
	 */
	Pagination findByFilter(Pagination page, BUser user, Map<String, Object> params);

	List<CSaleVO> findAllByFilter(BUser user, Map<String, Object> map);

	/**
	 * Overload of findAllByFilter that takes a structured QueryFilters instead of a map; find uses
	 * the same type for paging.
	 */
	List<CSaleVO> findAllByFilter(BUser user, QueryFilters queryFilters);

	/**
	 * Returns report filter data for the user as a string-keyed map.
	 */
	Map<String, Object> getReportFilter(BUser user);

	Pagination findByCustomerFilter(Pagination page, BUser user, Map<String, Object> params);

	/**
	 * The unpaged customer-filter query returns CSale entities, while the other list queries
	 * return CSaleVO.
	 */
	List<CSale> findAllByCustomerFilter(BUser user, Map<String, Object> params);

	/**
	 * 从excel中导入商机,使用于订单商品
	 * 
	 * @param user
	 *            操作人
	 * @param list
	 *            Excel导入的客户集合
	 * 
	 */
	public void importSale(BUser user, List<CSaleVO> list, int index) throws ServiceException;
}
