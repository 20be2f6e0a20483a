/*
 * Stores DDepartment records through the inherited service methods alone, with nothing of its own.
 */
package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.DDepartment;
import com.belvinex.biz.crm.service.IDingDepartmentService;
import org.springframework.stereotype.Service;

@Service
public class DingDepartmentServiceImpl extends BaseServiceImpl<DDepartment> implements IDingDepartmentService {
}
