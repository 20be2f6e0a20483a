/*
 * A name with a long count, built by the two-argument constructor in that order.
 */
package com.belvinex.biz.crm.model;

import lombok.*;

@Data
@AllArgsConstructor
public class TotalCount {

	private String name;

	private long count;
}
