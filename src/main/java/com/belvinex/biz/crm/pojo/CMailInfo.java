/*
 * Mail settings per userId: address, password, protocol with host and port, plus separate SMTP
 * host and port, ports boxed.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CMailInfo {

	private String id;

	private String userId;

	private String email;

	private String password;

	private String protocol;

	private String host;

	private Integer port;

	private String smtpHost;

	private Integer smtpPort;
}
