/*
 * Declares mail and report jobs. Every method takes no arguments and returns nothing, so a caller
 * such as a scheduler can only trigger a job; it cannot pass it data or read a result. The
 * interface does not extend IBaseService.
 */
package com.belvinex.biz.crm.service;

/**
 * 邮件定时任务接口类 以用于同步任务服务
 */
public interface ISendMailTaskService {
	/**
	 * 执行发送跟进记录邮件
	 */
	public void mailNotesRecordReport();
	
	/**
	 * 执行支付交易记录邮件
	 */
	public void mailPayTradeRecordReport();
	
	/**
	 * 发送邮件给运营取得当天充值用户列表
	 */
	public void mailPayUsers();
	
	/**
	 * 发送注册用户邮件
	 */
	public void mailRegisterUsers();
	
	/**
	 * Has no doc comment; like the other jobs it takes nothing and returns nothing, so any totals
	 * it computes are not returned to the caller.
	 */
	public void activeUserSum();
	
	/**
	 * 发送邮件给运营取得当天活跃用户和头天活跃用户
	 */
	public void mailActiveUserReport();
	
	/**
	 * 执行百度推广用户报表
	 */
	public void mailBaiduRegReport();
	
	/**
	 * 发送邮件给运营注册用户包括联系人姓名，电话，邮箱，企业名称，企业电话，地址等信息
	 */
	public void mailNewRegStatsReport();
	
	/**
	 * 发送邮件给运营注册用户包括联系人姓名，电话，邮箱，企业名称，企业电话，地址等信息
	 */
	public void mailNewRegListReport();
	
	/**
	 * 数据报表发送
	 */
	public void mailUserDataReport();
	
	/***
	 * 用户行为报表发送
	 */
	public void userActiveInfo();
	
	/**
	 * 发送异常注册报表邮件
	 */
	public void mailUnusualRegReport();
	
	/**
	 * 执行分销业绩记录邮件 
	 */
	public void mailSoldRecordReport();
	
	/**
	 * 执行留存用户列表邮件 
	 */
	public void mailKeepUsers();
	
	/**
	 * 执行购买资源推送记录列表邮件 
	 */
	public void mailBuyResourcePushReport();
	
	/**
	 * 进行refDate统计
	 */
	public void updateCEmailMessage();
	
	/**
	 * 推荐有奖发送推荐列表
	 */
	public void mailRedPack();
}
