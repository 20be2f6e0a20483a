/*
 * Holds one keepId and a list of mergeIds, both plain strings.
 */
package com.belvinex.biz.crm.model;

import lombok.Data;

import java.util.List;

@Data
public class CustomerRepetitionVO {

	private String keepId;

	private List<String> mergeIds;
}
