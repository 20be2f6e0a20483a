package com.belvinex.biz.crm.service;

import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.RedpackRandomVO;
import com.belvinex.biz.crm.pojo.BUser;
import com.belvinex.biz.crm.pojo.CInvitationRedpack;
import com.belvinex.biz.crm.pojo.CRedpackBill;

import java.util.List;
import java.util.Map;

/**
 * findSentRedpack takes a boxed Integer status, so null can be passed; sendSmsNotice is the only
 * method declaring Exception.
 */
public interface IRedpackBillService extends IBaseService<CRedpackBill> {

	/**
	 *  添加账户余额
	 *
	 * @param cInvitationRedpack
	 * @return
	 */
    CRedpackBill add(CInvitationRedpack cInvitationRedpack);

	/**
	 * 红包详情
	 *
	 * @param user
	 */
	Map<String, Object> findSendDetail(BUser user);

	/**
	 * 查询待提交微信审核红包
	 *
	 * @return
	 */
	List<CRedpackBill> findSendingRedpack();

	/**
	 * 待领取
	 *
	 * @param status 状态
	 */
	List<CRedpackBill> findSentRedpack(Integer status);

	/**
	 * 查看红包账单详情
	 *
	 * @param billNo
	 * @return
	 */
	CRedpackBill getRedpackBillByNO(String billNo);

	/**
	 * 根据mchBillNo编号更改账单状态
	 *
	 * @param bill
	 */
	void updateOrderStatus(CRedpackBill bill);

	/**
	 * 发送短信通知，未领取红包次
	 *
	 * @throws Exception
	 */
	void sendSmsNotice() throws Exception;

	/**
	 * 根据提现用户查询红包记录
	 *
	 * @param pagination
	 * @param userId     提现用户
	 * @return
	 */
	Pagination findRedpackByUserId(Pagination pagination, String userId);


	/**
	 * Takes no arguments and returns RedpackRandomVO items, not CRedpackBill records.
	 */
	List<RedpackRandomVO> findRandomRedpack();
}
