/*
 * Wraps one string id, with Lombok accessors and a one-argument constructor.
 */
package com.belvinex.biz.crm.pojo;

import lombok.*;

@Data
@AllArgsConstructor
public class WPushType {

	private String id;
}
