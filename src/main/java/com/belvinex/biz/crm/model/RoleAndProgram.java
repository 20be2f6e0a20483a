package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.BRoleProgram;

/**
 * Adds nothing to BRoleProgram; it inherits roleId, programId and programName.
 */
public class RoleAndProgram extends BRoleProgram {
}
