/*
 * Dictionary entries linked by parent code: an entry's pid holds its parent's code, lists are
 * found by pid, and the industry and area tree is built by recursing on each entry's code.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.model.BDataDictionaryVO;
import com.belvinex.biz.crm.pojo.BDataDictionary;
import com.belvinex.biz.crm.service.IDataDictionaryService;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class DataDictionaryServiceImpl extends BaseServiceImpl<BDataDictionary> implements IDataDictionaryService {

	/**
	 * Parent code of the feedback entries, read from the dictionary.feedbackCode property.
	 */
	@Value("${dictionary.feedbackCode}")
	private Integer feedbackCode;

	public List<BDataDictionary> findFeedbackList() {
		return findListByPid(feedbackCode);
	}

	public List<BDataDictionary> findListByPid(Integer pid) {
		// A null pid matches nothing, so entries whose own pid is null are never listed here.
		return find(entry -> pid != null && pid.equals(entry.getPid()));
	}

	public List<BDataDictionary> findNameByPid(Integer pid) {
		return findListByPid(pid);
	}

	public List<BDataDictionaryVO> findIndustryArea(Integer code) {
		List<BDataDictionaryVO> tree = new ArrayList<>();
		for (BDataDictionary entry : findListByPid(code)) {
			BDataDictionaryVO node = new BDataDictionaryVO();
			BeanUtils.copyProperties(entry, node);
			// Each child list repeats the search with this entry's code as pid, e.g. code 1 with
			// entries 11 and 12 beneath it gives node 1 holding nodes 11 and 12. Recursion ends at
			// entries that no entry names as parent.
			node.setChildren(findIndustryArea(entry.getCode()));
			tree.add(node);
		}
		return tree;
	}
}
