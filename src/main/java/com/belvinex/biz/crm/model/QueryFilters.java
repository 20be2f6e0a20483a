package com.belvinex.biz.crm.model;

import java.util.HashMap;

/**
 * A filter of a list: property names and the values they must have, and keyword, startDate and
 * endDate, as BaseServiceImpl.matches reads them.
 */
public class QueryFilters extends HashMap<String, Object> {
}
