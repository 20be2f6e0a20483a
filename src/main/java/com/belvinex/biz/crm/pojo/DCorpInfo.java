/*
 * Holds an agentId, a jsTicket and a long ticketExpireTime that defaults to 0.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class DCorpInfo {

	private String id;

	private String agentId;

	private String jsTicket;

	private long ticketExpireTime;
}
