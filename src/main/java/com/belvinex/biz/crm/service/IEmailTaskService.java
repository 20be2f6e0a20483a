/*
 * Declares seven parameterless void tasks; with no arguments or results, each implementation must
 * find its own data and report nothing back to callers.
 */
package com.belvinex.biz.crm.service;

public interface IEmailTaskService {

	
	/**
	 * @overview 每周代办邮件任务
	 */
	public void weekUnusedModule();

	/**
	 * @overview 每周代办邮件任务
	 */
	public void weekAdminUser();

	public void beyondSevenGeneralUser();

	public void beyondSevenAdminUser();

	public void beyondSevenBackUser();

	public void beyondFifteenBackUser();

	public void beyondThirtyBackUser();
	
	
}
