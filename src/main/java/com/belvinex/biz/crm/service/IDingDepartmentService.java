/*
 * Adds nothing beyond IBaseService typed on DDepartment; every operation is inherited.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.DDepartment;

public interface IDingDepartmentService extends IBaseService<DDepartment> {

}
