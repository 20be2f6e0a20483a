package com.belvinex.biz.crm.service;

/**
 * @desc   保存草稿
 */
public interface IDraftService {

	/**
	 * @desc   生成草稿key
	 */
	public String getKey(String userId, String emailType, String emailId);
	
	/**
	 * @desc   根据信息的id获取草稿
	 * @param userId
	 * @param emailType
	 * @return
	 */
	public String getDraft(String userId, String emailType, String emailId);

	/**
	 * @desc   保存（更新）草稿
	 * @param userId
	 * @param emailType
	 * @param content
	 */
	public void saveDraft(String userId, String emailType, String emailId, String content);

	/**
	 * Three-part form, matching getDraft and saveDraft above.
	 */
	public void removeDraft(String userId, String emailType, String emailId);

	/**
	 * These overloads take one key string, such as one from getKey, in place of userId, emailType
	 * and emailId.
	 */
	public String getDraft(String key);

	public void saveDraft(String key, String content);

	public void removeDraft(String key);

}
