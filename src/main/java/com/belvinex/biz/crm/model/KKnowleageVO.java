/*
 * A KKnowleage with a tags list of strings; equality also compares every inherited field.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.KKnowleage;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class KKnowleageVO extends KKnowleage {

	private List<String> tags;
}
