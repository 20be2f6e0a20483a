/*
 * Checks that roles and the department tree decide who may see, edit and delete users and set
 * targets. An admin builds Sales with North beneath it. A manager-role user goes into Sales, a
 * plain seller into North, and another plain user into the admin's own department. Department
 * lookups, rights, monthly targets and deletions are then tested against that layout.
 */
package com.belvinex.biz.crm;

import com.appleframework.exception.AppleException;
import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.model.Target;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.belvinex.biz.crm.Crm.*;
import static org.junit.jupiter.api.Assertions.*;

class TeamTest {

	/**
	 * Sets only mobile, department and role, then adds the user through the admin; SalesTest
	 * reuses this.
	 */
	static BUser member(String mobile, String deptId, String roleId, BUser admin) throws AppleException {
		BUser user = new BUser();
		user.setMobile(mobile);
		user.setDeptId(deptId);
		user.setRoleId(roleId);
		return bean(IUserService.class).addUserByAdmin(user, admin);
	}

	@Test
	void rightsFollowRolesAndDepartments() throws Exception {
		IUserService users = bean(IUserService.class);
		IDepartmentService depts = bean(IDepartmentService.class);
		BUser admin = register("13700000001", "Delta");
		BDepartment sales = depts.addDepartment(admin, "Sales", admin.getDeptId());
		BDepartment north = depts.addDepartment(admin, "North", sales.getId());
		BUser manager = member("13700000002", sales.getId(), bean(IRoleService.class).getDeptManagerRole(admin.getCompanyId()).getId(), admin);
		BUser seller = member("13700000003", north.getId(), null, admin);
		BUser other = member("13700000004", admin.getDeptId(), null, admin);
		// The mobile is already taken by other, so the add fails even in another department.
		assertThrows(AppleException.class, () -> member("13700000004", north.getId(), null, admin));

		assertEquals(north, depts.getByPath(admin, "Sales/North"));
		// The given department comes first, then its descendants.
		assertEquals(List.of(sales, north), depts.getDeptTree(admin.getCompanyId(), sales.getId()));
		assertTrue(users.haveLookRight(manager));
		assertFalse(users.haveLookRight(seller));
		// The manager may edit seller, who is under Sales, but not other, who sits outside it.
		assertTrue(users.haveEditRight(seller.getId(), manager));
		assertFalse(users.haveEditRight(other.getId(), manager));
		assertTrue(users.isSubordinate(manager.getId(), seller.getId()));
		assertFalse(users.isSubordinate(seller.getId(), manager.getId()));
		assertThrows(ServiceException.class, () -> depts.addDepartment(seller, "South", sales.getId()));
		// Expected to fail while seller belongs to North; the same call succeeds once seller is
		// deleted.
		assertThrows(ServiceException.class, () -> depts.delDepartment(admin, north.getId()));

		Target january = new Target();
		january.setMonth(1);
		january.setAmount(100.0);
		Target february = new Target();
		february.setMonth(2);
		february.setAmount(50.0);
		IUserTargetService targets = bean(IUserTargetService.class);
		targets.addUserTarget(2026, seller, List.of(january, february), manager);
		targets.addUserTarget(2026, other, List.of(january), manager);
		// 100.0 for January plus 50.0 for February gives 150.0.
		assertEquals(150.0, targets.getUserTarget(2026, seller.getId()).getTotal());
		// The manager set this target for a user outside his subtree, so it is expected not to be
		// stored.
		assertFalse(targets.isExistTargets(other.getId(), 2026));
		// Two months of 2026 still give a single year.
		assertEquals(List.of(2026), targets.findTargetYear(admin.getCompanyId()));

		assertFalse(users.deleteUser(manager.getId(), manager));
		assertFalse(users.deleteUser(other.getId(), manager));
		assertTrue(users.deleteUser(seller.getId(), manager));
		// A second manager-role user in the admin's department still cannot delete the admin.
		assertFalse(users.deleteUser(admin.getId(), member("13700000005", admin.getDeptId(), manager.getRoleId(), admin)));
		assertNull(users.getById(seller.getId()));
		depts.delDepartment(admin, north.getId());
		assertNull(depts.getEntityById(north.getId()));
	}
}
