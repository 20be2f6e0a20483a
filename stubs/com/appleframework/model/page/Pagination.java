// Stands in for appleframework's Pagination, which no registry serves.
package com.appleframework.model.page;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Pagination {

	private int pageNo = 1;

	private int pageSize = 20;

	private long totalCount;

	private List<?> list = new ArrayList<>();

	public Pagination(int pageNo, int pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}
}
