/*
 * An id with an events list that starts as an empty ArrayList on construction.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.*;

@Data
public class CEmailStatistics {

	private String id;

	private List<String> events = new ArrayList<>();
}
