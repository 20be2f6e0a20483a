/*
 * Keeps per-user mail log entries grouped by type, with adding, clearing and a batch save of
 * addresses.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class MailLogServiceImpl extends BaseServiceImpl<CMailLog> implements IMailLogService {

	public void add(BUser user, CMailLog log) {
		log.setUserId(user.getId());
		addEntity(log);
	}

	public void clear(BUser user, String type) {
		findByType(user, type).forEach(log -> deleteById(log.getId()));
	}

	public List<CMailLog> findByType(BUser user, String type) {
		return find(log -> log.getUserId().equals(user.getId()) && log.getType().equals(type));
	}

	public void saveByType(BUser user, String type, String[] removeList, String[] addList) {
		// Removals run before additions, and each removal deletes every entry of that address. An
		// address in both lists therefore ends up with exactly one entry.
		findByType(user, type).stream().filter(log -> List.of(removeList).contains(log.getEmail())).forEach(log -> deleteById(log.getId()));
		for (String email : addList) {
			CMailLog log = new CMailLog();
			log.setType(type);
			log.setEmail(email);
			// add stamps the user's id on each new entry.
			add(user, log);
		}
	}
}
