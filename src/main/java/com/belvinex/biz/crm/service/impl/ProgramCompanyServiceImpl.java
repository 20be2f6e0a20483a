/*
 * Finds program-company records that match a partly filled example object.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.BProgramCompany;
import com.belvinex.biz.crm.service.IProgramCompanyService;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class ProgramCompanyServiceImpl extends BaseServiceImpl<BProgramCompany> implements IProgramCompanyService {

	public List<BProgramCompany> getProgramCompanyList(BProgramCompany programCompany) {
		BeanWrapperImpl probe = new BeanWrapperImpl(programCompany);
		// Query by example: a record matches when every non-null property of the probe, read
		// through a Spring BeanWrapper, equals that property of the record, so an all-null
		// property set matches every record.
		return find(record -> Arrays.stream(probe.getPropertyDescriptors()).map(property -> property.getName())
				.allMatch(name -> probe.getPropertyValue(name) == null || Objects.equals(probe.getPropertyValue(name), property(record, name))));
	}
}
