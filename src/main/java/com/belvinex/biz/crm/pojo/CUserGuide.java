/*
 * An id with a set of Integer features and a set of string guides.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Set;
import java.util.Set;

@Data
public class CUserGuide {

	private String id;

	private Set<Integer> features;

	private Set<String> guides;
}
