/*
 * An email with a subscription flag that defaults to false.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CSubscriptionService {

	private String id;

	private String email;

	private boolean subscription;
}
