/*
 * A sale plus its contact and goods; equality also compares inherited sale fields.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.*;
import lombok.*;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class CSaleVO extends CSale {

	private CContacts contacts;

	private List<CGoods> goods;
}
