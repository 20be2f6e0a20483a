/*
 * A dictionary entry that can carry child entries as a tree; equality also compares every
 * inherited field.
 */
package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.BDataDictionary;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class BDataDictionaryVO extends BDataDictionary {

	private List<BDataDictionaryVO> children;
}
