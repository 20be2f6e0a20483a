/*
 * Holds just an id string; TradeOrderVO extends it unchanged.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

@Data
public class CTradeOrder {

	private String id;
}
