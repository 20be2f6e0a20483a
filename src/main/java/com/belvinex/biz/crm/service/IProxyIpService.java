/*
 * Returns ProxyIp lists through two methods, neither of which takes arguments.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.ProxyIp;

import java.util.List;

public interface IProxyIpService extends IBaseService<ProxyIp> {
	List<ProxyIp> getProxyIpList();

	List<ProxyIp> getProxyIpListByDaXiangDaiLi();
}
