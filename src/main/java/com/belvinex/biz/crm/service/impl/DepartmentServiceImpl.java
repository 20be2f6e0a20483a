/*
 * Company departments form a tree linked by pid, in which a null pid marks a top department.
 * Rights come from hasRight: the company admin may change any of the company's departments, and a
 * department manager those whose parent lies in the subtree of the manager's own department.
 * Adding, renaming and deleting check rights on the parent department first, and deleting also
 * refuses departments that still hold users or child departments. Path lookups and report filters
 * walk the same tree.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.util.*;

@Service
public class DepartmentServiceImpl extends BaseServiceImpl<BDepartment> implements IDepartmentService {

	@Resource
	private IUserService userService;

	@Resource
	private ICompanyService companyService;

	/** The department and those beneath it, depth first; the company's whole tree for a null id. */
	public List<BDepartment> getDeptTree(String compId, String id) {
		List<BDepartment> tree = new ArrayList<>();
		// With a null id the company's top departments (null pid) are taken, otherwise only the
		// department with that id; each is added before its subtree.
		for (BDepartment dept : find(dept -> dept.getCompanyId().equals(compId) && (id == null ? dept.getPid() == null : dept.getId().equals(id)))) {
			tree.add(dept);
			// Each child is expanded by a recursive call on its id, so a top A with children B and
			// C, and D beneath B, gives A, B, D, C.
			find(child -> dept.getId().equals(child.getPid())).forEach(child -> tree.addAll(getDeptTree(compId, child.getId())));
		}
		return tree;
	}

	public BDepartment addDepartment(BUser user, String deptName, String deptPid) throws ServiceException {
		// Rights are checked on the parent, so a new top department (null deptPid) needs the
		// company admin.
		checkRight(user, deptPid);
		BDepartment dept = new BDepartment();
		dept.setCompanyId(user.getCompanyId());
		dept.setName(deptName);
		dept.setPid(deptPid);
		addEntity(dept);
		return dept;
	}

	public void delDepartment(BUser user, String deptId) throws ServiceException {
		checkChange(user, deptId);
		// Users are checked before child departments, so a department with both reports its users.
		if (!userService.findByDeptId(deptId).isEmpty()) {
			throw new ServiceException("The department still has users");
		}
		if (get(child -> deptId.equals(child.getPid())) != null) {
			throw new ServiceException("The department still has departments beneath it");
		}
		deleteById(deptId);
	}

	public BDepartment editDepartment(BUser user, String deptId, String deptName) throws ServiceException {
		BDepartment dept = checkChange(user, deptId);
		dept.setName(deptName);
		return dept;
	}

	private BDepartment checkChange(BUser user, String deptId) throws ServiceException {
		BDepartment dept = getEntityById(deptId);
		// A department of another company gets the same error as an unknown id.
		if (dept == null || !dept.getCompanyId().equals(user.getCompanyId())) {
			throw new ServiceException("The company has no department " + deptId);
		}
		// Rights are judged on the parent: the admin for a top department, otherwise a manager
		// whose subtree holds the parent.
		checkRight(user, dept.getPid());
		return dept;
	}

	private void checkRight(BUser user, String deptId) throws ServiceException {
		if (!hasRight(user, deptId)) {
			throw new ServiceException("NoRight: only the admin or a manager above the department may change it");
		}
	}

	/** Whether the user is the company's admin or manages this department (null: the company's top). */
	public Boolean hasRight(BUser user, String deptId) {
		BDepartment dept = getEntityById(deptId);
		// The admins are found through the user's own id, and the user counts as admin only if
		// listed among them.
		boolean admin = userService.findCompanyAdminById(user.getId()).stream().anyMatch(other -> other.getId().equals(user.getId()));
		// && binds tighter than ||: either an admin with no department or one of the user's
		// company, or an existing department inside the subtree of the user's department when the
		// user is a manager. For a manager of B in the tree A, B, D, checks on B or D pass and on
		// A fail.
		return admin && (dept == null || dept.getCompanyId().equals(user.getCompanyId())) || dept != null && userService.isDeptManager(user) && getDeptTree(user.getCompanyId(), user.getDeptId()).contains(dept);
	}

	public BDepartment getDefaultDept(String agentId) {
		// Reads each department's company while scanning, and returns a top department whose
		// company has the given agent id.
		return get(dept -> {
			BCompany company = companyService.getEntityById(dept.getCompanyId());
			return dept.getPid() == null && company != null && agentId.equals(company.getAgentId());
		});
	}

	public BDepartment getByPath(BUser user, String deptCheckedPath) {
		// The walk starts at the company's top department, whose own name is not part of the path;
		// each segment must name a child of the department found before it. For "Sales/East",
		// Sales must be under the top and East under Sales; any missing segment leaves null to the
		// end.
		BDepartment dept = get(root -> root.getCompanyId().equals(user.getCompanyId()) && root.getPid() == null);
		for (String name : deptCheckedPath.split("/")) {
			String pid = dept == null ? null : dept.getId();
			dept = pid == null ? null : get(child -> pid.equals(child.getPid()) && child.getName().equals(name));
		}
		return dept;
	}

	public List<Map<String, String>> findReportFilter(BUser user) {
		// hasRight with a null department is true only for the company admin, who therefore gets
		// the whole tree.
		boolean admin = hasRight(user, null);
		// Others get the subtree of their own department; managers keep all of it, the rest only
		// their own department. Map.of rejects null values, so a department with a null name fails
		// here.
		return getDeptTree(user.getCompanyId(), admin ? null : user.getDeptId()).stream()
				.filter(dept -> admin || userService.isDeptManager(user) || Objects.equals(dept.getId(), user.getDeptId()))
				.map(dept -> Map.of("id", dept.getId(), "name", dept.getName())).toList();
	}
}
