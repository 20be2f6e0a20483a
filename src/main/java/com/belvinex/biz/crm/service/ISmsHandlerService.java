package com.belvinex.biz.crm.service;

/** 短信已发送或者已点击处理器 需根据短信模板进行功能拓展 */
public interface ISmsHandlerService {

	/** 短信已发送处理器 */
	public void executeAfterSendHandler(String key, String content, String status);

	/** 短信已点击处理器 */
	public void executeClickHandler(String key);
}
