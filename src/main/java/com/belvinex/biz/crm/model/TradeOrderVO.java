/*
 * Adds nothing to CTradeOrder; its only field is the inherited id.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CTradeOrder;

public class TradeOrderVO extends CTradeOrder {
}
