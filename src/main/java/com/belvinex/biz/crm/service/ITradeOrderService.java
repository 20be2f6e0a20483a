package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.PayTypeEnum;
import com.belvinex.biz.crm.model.ResourceCustomerVO;
import com.belvinex.biz.crm.model.TradeOrderVO;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CCustomer;
import com.belvinex.biz.crm.pojo.CTradeOrder;

import java.util.List;
import java.util.Map;

/**
 * Declares order creation and payment for CTradeOrder over IBaseService. Orders are created
 * through scan, H5 or applet entry points; Alipay and WeChat callbacks and queries report payment
 * results, and norm-resource purchase state is read and refreshed per user. Most methods declare
 * ServiceException, while weixinNotice declares the broader Exception.
 */
public interface ITradeOrderService extends IBaseService<CTradeOrder> { 
			
	/**
	 * Unlike the H5 and applet variants, this entry point also takes a url string; all three
	 * return a CTradeOrder.
	 */
	CTradeOrder addTradeOrderByScan(String url, BUser user, CTradeOrder order) throws ServiceException;	

	CTradeOrder addTradeOrderByH5(BUser user, CTradeOrder order) throws ServiceException; 
	
	CTradeOrder addTradeOrderByApplet(BUser user, CTradeOrder order) throws ServiceException;

	
	/**
	 * Takes single-valued String parameters, whereas the H5 callbacks below take String[] values
	 * per key as a servlet parameter map does.
	 */
	String alipayNotice(Map<String, String> params) throws ServiceException;

	/**
	 * H5 支付宝异步通知
	 * @param params
	 * @return
	 * @throws ServiceException
	 */
	String alipayAsyncNoticeByH5(Map<String, String[]> params) throws ServiceException;
	
	/**
	 * Synchronous H5 result returns a map rather than the String reply of the asynchronous
	 * callback.
	 */
	Map<String, Object> alipaySyncNoticeByH5(Map<String, String[]> params) throws ServiceException;
	
	/**
	 * Looks an order up by its outTradeNo together with a resourceCode and reduces the answer to a
	 * boolean.
	 */
	boolean alipayQuery(String outTradeNo, String resourceCode) throws ServiceException;
	
	
	/**
	 * WeChat callback parameters arrive as Map<String,Object>, and the method declares plain
	 * Exception rather than ServiceException.
	 */
	String weixinNotice(Map<String, Object> wxParams) throws Exception;	

	
	CTradeOrder getTradeOrder(String oid, CTradeOrder order) throws ServiceException;

	List<CTradeOrder> getTradeOrderVO(BUser user, TradeOrderVO order) throws ServiceException;
	
	/**
	 * 公众号 微信支付
	 * @param url
	 * @param order
	 * @return
	 * @throws ServiceException
	 */
	String weixinWAPH5Pay(String url, CTradeOrder order) throws ServiceException;
	
	/**
	 * H5 微信支付
	 * @param clientIP
	 * @param outTradeNo
	 * @param order
	 * @param payType
	 * @return
	 * @throws ServiceException
	 */
	Map<String, Object> weixinH5Pay(String clientIP, String outTradeNo, CTradeOrder order, PayTypeEnum payType) throws ServiceException;

	/**
	 * Read, refresh and purchase-check of the norm resource; the refresh takes only a user id,
	 * while the other two take a BUser.
	 */
	CTradeOrder getNormResourceByUser(BUser user);

	void updateNormResourceCache(String userId);

	Map<String, Object> isBuyNormResourceCache(BUser user);
	
	
	
	/**
	 * Turns a ResourceCustomerVO into a CCustomer for the given user and can fail with
	 * ServiceException.
	 */
	CCustomer transferToCustomer(BUser bUser, ResourceCustomerVO resourceCustomer) throws ServiceException;
	
	String getInvitationId(BUser user, String appid);
	
}
