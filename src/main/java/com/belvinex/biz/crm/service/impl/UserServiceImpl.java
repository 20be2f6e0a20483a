/*
 * Manages CRM users across companies. Registration through any of five channels creates a company
 * with four roles, a root department, an admin user and a matching account; admins add, invite or
 * import users into an existing company through join. Rights rest on roles: isAdmin and
 * isDeptManager compare the user's role id with the company's admin and department-manager roles,
 * and haveEditRight adds the department subtree from departmentService. Paging, deletion and
 * manager lookups all build on that right. Activity queries count whole calendar days between the
 * last login and today.
 */
package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.UserImportVO;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import org.springframework.stereotype.Service;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.stream.Stream;

/**
 * A user's areaCode-scoped lookups take the company id; a user's status is 1 when valid and 2 when
 * invited by link.
 */
@Service
public class UserServiceImpl extends BaseServiceImpl<BUser> implements IUserService {

	@Resource
	private ICaptchaService captchaService;

	@Resource
	private ICompanyService companyService;

	@Resource
	private IRoleService roleService;

	@Resource
	private IDepartmentService departmentService;

	@Resource
	private IAccountService accountService;

	@Resource
	private IUserLoginLogService userLoginLogService;

	@Resource
	private ICustomerService customerService;

	@Resource
	private IContactsService contactsService;

	@Resource
	private ISmsPushService smsPushService;

	@Resource
	private ICommunicationService communicationService;

	@Resource
	private IOpportunityService opportunityService;

	@Resource
	private IServiceService serviceService;

	public BUser getById(String userId) {
		return getEntityById(userId);
	}

	/** The user, of those sharing this user's mobile and its area code in any company, who logged in last. */
	public BUser getLastLoginUser(String userId) {
		BUser user = getById(userId);
		// A missing login time counts as the epoch, so any user with a login time ranks above
		// those without. Mobile and area code are compared with Objects.equals, so two null
		// mobiles match as well.
		return user == null ? null : find(other -> Objects.equals(other.getMobile(), user.getMobile()) && Objects.equals(other.getMobileAreaCode(), user.getMobileAreaCode())).stream()
				.max(Comparator.comparing(other -> Optional.ofNullable(other.getLastLoginTime()).orElse(new Date(0)))).orElse(null);
	}

	/** value is the mobile's area code, areaCode the company (null for any). */
	public BUser getByMobile(String value, String mobile, String areaCode) {
		return getByMobileSource(value, mobile, areaCode, null);
	}

	public BUser getByMobileSource(String value, String mobile, String areaCode, String source) {
		// Each of value, areaCode and source drops its filter when null. The mobile is always
		// compared, with Objects.equals, so a null mobile matches only users without one.
		return get(user -> Objects.equals(user.getMobile(), mobile) && (value == null || value.equals(user.getMobileAreaCode()))
				&& (areaCode == null || areaCode.equals(user.getCompanyId())) && (source == null || source.equals(user.getSource())));
	}

	public void updateLoginTime(String userId) {
		// If getById returns null for an unknown id, as getLastLoginUser allows for, this throws
		// NullPointerException.
		getById(userId).setLastLoginTime(new Date());
	}

	/** Ids of the users who logged in within the given number of days (ever, for null). */
	public List<String> findActiveUser(Integer type) {
		// daysSinceLogin is -1 for users who never logged in, so the first test drops them. With
		// type 7, logins 0 to 6 days ago count as active, and one 7 days ago already counts for
		// findSleepUser(7).
		return find(user -> daysSinceLogin(user) >= 0 && (type == null || daysSinceLogin(user) < type)).stream().map(BUser::getId).toList();
	}

	public List<String> findSleepUser(Integer type) {
		// A null type means 0, which keeps every user with a login time. A user who never logged
		// in (-1) never counts as sleeping.
		return find(user -> daysSinceLogin(user) >= (type == null ? 0 : type)).stream().map(BUser::getId).toList();
	}

	private static long daysSinceLogin(BUser user) {
		// Counts calendar days, not 24-hour spans: a login yesterday at 23:59 gives 1 at 00:01
		// today. A login time in the future gives a negative value, so it falls out of both the
		// active and the sleep lists.
		return user.getLastLoginTime() == null ? -1 : LocalDate.now().toEpochDay() - day(user.getLastLoginTime()).toEpochDay();
	}

	static LocalDate day(Date time) {
		// Uses the JVM default time zone, so day boundaries move if the server's zone changes.
		return time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	/** Valid users whose mobile has the given area code (all, for null). */
	public List<BUser> findVaildUser(String areaCode) {
		// Only status 1 counts, so invited users with status 2 are left out.
		return find(user -> isValid(user) && (areaCode == null || areaCode.equals(user.getMobileAreaCode())));
	}

	public List<BUser> findCompanyVaildUser(String areaCode) {
		// Here areaCode is matched as a company id. Unlike findVaildUser, a null value matches no
		// one.
		return find(user -> isValid(user) && user.getCompanyId().equals(areaCode));
	}

	private static boolean isValid(BUser user) {
		// Calling equals on the constant avoids unboxing, so a null status counts as not valid
		// rather than throwing.
		return Integer.valueOf(1).equals(user.getStatus());
	}

	public BUser registerByWeixin(Map<String, Object> params) throws AppleException {
		// The channel string selects the captcha to check, and it becomes the user's source unless
		// params carries one.
		return register(params, "WEIXIN");
	}

	public BUser registerByPC(Map<String, Object> params) throws AppleException {
		return register(params, "PC");
	}

	public BUser registerByH5(Map<String, Object> params) throws AppleException {
		return register(params, "H5");
	}

	public BUser registerBySmartVCard(Map<String, Object> params) throws AppleException {
		return register(params, "SVCARD");
	}

	public BUser registerByApplet(Map<String, Object> params) throws AppleException {
		return register(params, "APPLET");
	}

	/**
	 * Checks the captcha sent for the channel to the mobile, then creates the company with its roles
	 * and root department, the user as its admin, and the user's account.
	 */
	private BUser register(Map<String, Object> params, String channel) throws AppleException {
		// Every params value is cast to String, so a value of another type throws
		// ClassCastException.
		String mobile = (String) params.get("mobile"), email = (String) params.get("email"), name = (String) params.get("username");
		String password = (String) params.get("password");
		// The captcha is checked before any lookup or write, so a wrong code leaves nothing
		// stored.
		if (!captchaService.checkCaptcha(channel, (String) params.get("captcha"), mobile, null)) {
			throw new AppleException("ValidateCodeError");
		}
		// The mobile is checked across every company; a null mobileAreaCode matches any area code.
		if (isExistMobile(null, mobile, (String) params.get("mobileAreaCode"))) {
			throw new AppleException("DuplicateMobile");
		}
		// Email uniqueness is global across companies; a null email skips the check.
		if (email != null && get(user -> email.equals(user.getEmail())) != null) {
			throw new AppleException("DuplicateEmail");
		}
		BCompany company = new BCompany();
		company.setName(name);
		company.setCreateTime(new Date());
		// The roles, root department and user all read company.getId() after this call, so the id
		// has to be set by then.
		companyService.addEntity(company);
		addRoles(company.getId());
		BDepartment root = new BDepartment();
		root.setCompanyId(company.getId());
		root.setName(name);
		departmentService.addEntity(root);
		BUser user = new BUser();
		user.setMobile(mobile);
		user.setMobileAreaCode((String) params.get("mobileAreaCode"));
		user.setEmail(email);
		user.setName(name);
		user.setOpenId((String) params.get("openId"));
		user.setUnionId((String) params.get("unionId"));
		user.setSource(params.containsKey("source") ? (String) params.get("source") : channel);
		user.setCompanyId(company.getId());
		user.setDeptId(root.getId());
		// getAdminRole reads one of the roles addRoles just created, so addRoles has to run first.
		user.setRoleId(roleService.getAdminRole(company.getId()).getId());
		// Status 1 makes the user valid at once; the password is hashed in create.
		create(user, 1, password);
		// The message is sent after create, so the user already has its id.
		smsPushService.registerAccountMsg(user);
		return user;
	}

	private void addRoles(String companyId) {
		// Indexed by role type: the loop runs from ADMIN to DEFAULT and names each role
		// roleNames[type], so those constants must lie within the array's four slots.
		String[] roleNames = {"Hidden", "Administrator", "Department manager", "Member"};
		for (int type = RoleServiceImpl.ADMIN; type <= RoleServiceImpl.DEFAULT; type++) {
			BRole role = new BRole();
			role.setCompanyId(companyId);
			role.setName(roleNames[type]);
			role.setType(type);
			roleService.addEntity(role);
		}
	}

	/**
	 * Shared by registration, join and addByDing. It stores the user, then an account under the
	 * same id with the same company, mobile and name, so deleteBatchUser can remove both by one
	 * id.
	 */
	private void create(BUser user, int status, String password) {
		user.setStatus(status);
		user.setCreateTime(new Date());
		addEntity(user);
		BAccount account = new BAccount();
		// Reading user.getId() relies on addEntity having assigned it.
		account.setId(user.getId());
		account.setCompanyId(user.getCompanyId());
		account.setMobile(user.getMobile());
		account.setName(user.getName());
		// Only registration passes a password, stored through AccountServiceImpl.md5. Users added
		// by an admin, by invite, by import or by DingTalk get a null password.
		account.setPassword(password == null ? null : AccountServiceImpl.md5(password));
		accountService.addEntity(account);
	}

	public BUser addUserByAdmin(BUser bUser, BUser user) throws AppleException {
		// Stores status 1 and sends a message, unlike addInviteUser, which stores status 2 and
		// sends none.
		smsPushService.newUserByAdminMsg(join(bUser, user, 1));
		return bUser;
	}

	public BUser addInviteUser(BUser bUser, BUser user) throws AppleException {
		return join(bUser, user, 2);
	}

	private BUser join(BUser bUser, BUser user, int status) throws AppleException {
		// A user without a mobile skips the duplicate check; otherwise the mobile must be new in
		// every company.
		if (bUser.getMobile() != null && isExistMobile(null, bUser.getMobile(), bUser.getMobileAreaCode())) {
			throw new AppleException("DuplicateMobile");
		}
		bUser.setCompanyId(user.getCompanyId());
		if (bUser.getRoleId() == null) {
			// A role already set on bUser is kept; only a missing role falls back to the company's
			// default.
			bUser.setRoleId(roleService.getDefaultRole(user.getCompanyId()).getId());
		}
		create(bUser, status, null);
		return bUser;
	}

	public Pagination findByCompany(Pagination page, BUser user) throws ServiceException {
		if (!haveLookRight(user)) {
			throw new ServiceException("NoRight: only an admin or a department manager sees the team");
		}
		// Admins page the whole company, while department managers page their department and the
		// departments under it.
		return page(page, isAdmin(user) ? findAll(user) : findByDeptIdDeep(user.getDeptId()));
	}

	public boolean haveLookRight(BUser user) {
		return isAdmin(user) || isDeptManager(user);
	}

	private boolean isAdmin(BUser user) {
		// Compares with the admin role of the user's own company; a null role id is never admin.
		return user.getRoleId() != null && user.getRoleId().equals(roleService.getAdminRole(user.getCompanyId()).getId());
	}

	public boolean haveEditRight(String userId, BUser user) {
		BUser other = getById(userId);
		// The other user must exist and share the caller's company. An admin may then edit anyone
		// there, other admins included. A department manager may edit only non-admins within the
		// department tree. Example: a manager of Sales, whose tree holds Sales and Sales East, may
		// edit a member of Sales East but not an admin in Sales.
		return other != null && other.getCompanyId().equals(user.getCompanyId())
				&& (isAdmin(user) || !isAdmin(other) && isDeptManager(user) && deptIds(user.getDeptId()).contains(other.getDeptId()));
	}

	private List<String> deptIds(String deptId) {
		BDepartment dept = departmentService.getEntityById(deptId);
		// An unknown department id yields an empty list, so deep lookups find no one and a manager
		// of it gets no edit rights.
		return dept == null ? List.of() : departmentService.getDeptTree(dept.getCompanyId(), deptId).stream().map(BDepartment::getId).toList();
	}

	public void update(BUser user) {
		updateEntitySelective(user);
	}

	public Pagination findByDeptDeep(Pagination page, String deptId) {
		return page(page, findByDeptIdDeep(deptId));
	}

	public boolean isRoleUsed(String roleId, String companyId) {
		// A single user of the company holding the role is enough to make it used.
		return get(user -> roleId.equals(user.getRoleId()) && user.getCompanyId().equals(companyId)) != null;
	}

	/** The admins of the company of the given name, or the first admin of every company for null. */
	public List<BUser> findCompanyAdminByName(String areaCode) {
		BCompany company = areaCode == null ? null : companyService.getByName(areaCode);
		// An unknown company name leaves company null, and then no one matches; a null name
		// matches admins in every company.
		List<BUser> admins = find(user -> (areaCode == null || company != null && user.getCompanyId().equals(company.getId())) && isAdmin(user));
		// For a null name, an admin is kept only if it is the first in admins with its company id,
		// compared by identity. Each company thus yields one admin, in find's order. With a name,
		// all of that company's admins stay.
		return admins.stream().filter(admin -> areaCode != null || admins.stream().filter(other -> other.getCompanyId().equals(admin.getCompanyId())).findFirst().get() == admin).toList();
	}

	public List<BUser> findCompanyAdminById(String userId) {
		BUser user = getById(userId);
		return user == null ? List.of() : find(other -> other.getCompanyId().equals(user.getCompanyId()) && isAdmin(other));
	}

	public List<BUser> findByKeyName(String keyName, String keyValue, String companyId) {
		// The property is turned into text with String.valueOf, so a null property matches the
		// keyValue "null".
		return find(user -> user.getCompanyId().equals(companyId) && keyValue.equals(String.valueOf(property(user, keyName))));
	}

	public List<BUser> findAll(BUser user) {
		return findCompanyAllUser(user.getCompanyId());
	}

	public List<BUser> findCompanyAllUser(String comId) {
		return find(user -> user.getCompanyId().equals(comId));
	}

	public Pagination findByName(String name, String companyId, Pagination page) {
		return pick(name, companyId, page, null);
	}

	public Pagination findByNameWithRight(String name, BUser user, Pagination page) {
		// The caller always finds themselves; other users appear only where haveEditRight holds.
		return page(page, find(other -> (other.getId().equals(user.getId()) || haveEditRight(other.getId(), user))
				&& matches(other, Collections.singletonMap("keyword", name))));
	}

	public Pagination findByNameAndCustomer(String name, String customerId, Pagination page, String[] userIds) {
		// The customer's company scopes the search; an unknown customer id throws
		// NullPointerException here.
		return pick(name, customerService.getEntityById(customerId).getCompanyId(), page, userIds);
	}

	/** The company's users whose name contains name, but for those given. */
	private Pagination pick(String name, String companyId, Pagination page, String[] userIds) {
		// userIds lists users to leave out; null leaves out none.
		List<String> skip = userIds == null ? List.of() : Arrays.asList(userIds);
		return page(page, find(user -> user.getCompanyId().equals(companyId) && !skip.contains(user.getId()) && matches(user, Collections.singletonMap("keyword", name))));
	}

	public Pagination findByNameAndContacts(String name, String contactsId, Pagination page, String[] userIds) {
		return pick(name, contactsService.getById(contactsId).getCompanyId(), page, userIds);
	}

	public Pagination findByNameAndOpportunity(String name, String opportunityId, Pagination page, String[] userIds) {
		return pick(name, opportunityService.getEntityById(opportunityId).getCompanyId(), page, userIds);
	}

	public boolean deleteUser(String userId, BUser user) {
		return deleteBatchUser(List.of(userId), user);
	}

	public boolean deleteBatchUser(List<String> ids, BUser user) {
		// The whole batch is refused, with nothing deleted, if it includes the caller or any user
		// the caller may not edit. So no one can delete themselves.
		if (ids.contains(user.getId()) || !ids.stream().allMatch(id -> haveEditRight(id, user))) {
			return false;
		}
		ids.forEach(id -> {
			// Removes the user and the account that create stored under the same id.
			deleteById(id);
			accountService.deleteById(id);
		});
		return true;
	}

	public Pagination findByNameAndService(Pagination page, String name, String serviceId, String[] userIds) {
		return pick(name, serviceService.getEntityById(serviceId).getCompanyId(), page, userIds);
	}

	/** The record's creator and those it is shared with. */
	public List<BUser> findByCommunication(BUser user, String masterId) {
		CCommunication record = communicationService.getEntityById(masterId);
		// The creator comes first; distinct drops the creator if shared too, and any repeated
		// shares. Ids with no user become null entries.
		return record == null ? List.of() : Stream.concat(Stream.of(record.getCreateUserId()), communicationService.findShareEmployee(user, masterId).stream().map(Sharing::getUserId))
				.distinct().map(this::getById).toList();
	}

	/** Users who logged in within queryDay days (ever, for null), on the terminal type given. */
	public Pagination findActiveUser(Pagination page, Integer queryDay, Integer terminalType) {
		// With a terminal type, the login log at the user's last login time is searched, and the
		// user is kept if any entry has that type. The type is compared as text, so terminalType 2
		// matches the log value "2".
		return page(page, find(user -> daysSinceLogin(user) >= 0 && (queryDay == null || daysSinceLogin(user) < queryDay)
				&& (terminalType == null || userLoginLogService.findUserLoginLog(user.getId(), user.getLastLoginTime()).stream()
						.anyMatch(log -> terminalType.toString().equals(log.getTerminalType())))));
	}

	public List<BUser> findByDeptId(String deptId) {
		return find(user -> deptId.equals(user.getDeptId()));
	}

	public List<BUser> findDirectDeptMaster(BUser user) {
		// A manager in the same department as the user is listed, and the user too if they are a
		// manager.
		return find(other -> Objects.equals(other.getDeptId(), user.getDeptId()) && isDeptManager(other));
	}

	public List<BUser> findByDeptIdDeep(String deptId) {
		List<String> depts = deptIds(deptId);
		return find(user -> depts.contains(user.getDeptId()));
	}

	public Boolean isSubordinate(String masterId, String userId) {
		BUser master = getById(masterId);
		// A user is never their own subordinate; otherwise the master must be able to edit the
		// user.
		return master != null && !masterId.equals(userId) && haveEditRight(userId, master);
	}

	/** Two demo customers with a contact each, and with allData a task on each. */
	public void createDemoData(boolean allData, BUser user) {
		// Each customer is made in its own try, so a ServiceException on the first still lets the
		// second be made.
		for (int number = 1; number <= 2; number++) {
			try {
				CCustomer customer = new CCustomer();
				customer.setName("Demo customer " + number);
				customerService.createCustomer(user, customer);
				CContacts contacts = new CContacts();
				contacts.setName("Demo contact " + number);
				// customer.getId() is read after createCustomer, which has to set it for the
				// contact and the task to link.
				contacts.setCustomerId(customer.getId());
				contactsService.createContacts(user, contacts);
				if (allData) {
					CCustomerTask task = new CCustomerTask();
					task.setTargetId(customer.getId());
					task.setName("Visit demo customer " + number);
					customerService.createTask(user, task);
				}
			} catch (ServiceException existing) {
				// the user has the demo data already
			}
		}
	}

	public void importUser(BUser user, List<UserImportVO> userImportVOs, int status) {
		for (UserImportVO vo : userImportVOs) {
			BUser imported = new BUser();
			imported.setName(vo.getName());
			imported.setMobile(vo.getMobile());
			imported.setEmail(vo.getEmail());
			// A row with no path, or a path that finds no department, leaves the user without a
			// department.
			BDepartment dept = vo.getDeptPath() == null ? null : departmentService.getByPath(user, vo.getDeptPath());
			imported.setDeptId(dept == null ? null : dept.getId());
			try {
				// addByImport stores the user with status 1 and sends the new-user message; the
				// given status is then set on the returned object.
				addByImport(imported, user).setStatus(status);
			} catch (AppleException e) {
				// A failure, such as a duplicate mobile, is written to the row's error and the
				// loop goes on with the next row.
				vo.setError(e.getMessage());
			}
		}
	}

	/** Whether a user has this mobile, with the mobile area code (or else areaCode), in any company. */
	public boolean isExistMobile(String areaCode, String mobile, String mobileAreaCode) {
		// The mobile area code takes precedence over areaCode; if both are null, any area code
		// matches.
		return getByMobile(mobileAreaCode != null ? mobileAreaCode : areaCode, mobile, null) != null;
	}

	public BUser addByImport(BUser bUser, BUser user) throws AppleException {
		return addUserByAdmin(bUser, user);
	}

	public Pagination findBySendEmail(Pagination page, BUser user, String keyWord) {
		// The name is read through String.valueOf, so a null name cannot throw. A null keyWord
		// keeps every user of the company who has an email.
		return page(page, find(other -> other.getCompanyId().equals(user.getCompanyId()) && other.getEmail() != null
				&& (keyWord == null || other.getEmail().contains(keyWord) || String.valueOf(other.getName()).contains(keyWord))));
	}

	/** The managers of the user's department and the departments above it, and the admins. */
	public List<BUser> findManager(BUser user) {
		// haveManagerRight(other, user) asks whether other may edit user; the user is left out
		// even where that holds for themselves.
		return find(other -> other.getCompanyId().equals(user.getCompanyId()) && haveManagerRight(other, user) && !other.getId().equals(user.getId()));
	}

	public boolean isDeptManager(BUser user) {
		BRole manager = roleService.getDeptManagerRole(user.getCompanyId());
		// A company without a department-manager role has no managers at all.
		return manager != null && manager.getId().equals(user.getRoleId());
	}

	/** A DingTalk corp's first user makes its company's roles and is its admin. */
	public BUser addByDing(BUser user) {
		if (roleService.getAdminRole(user.getCompanyId()) == null) {
			addRoles(user.getCompanyId());
			user.setRoleId(roleService.getAdminRole(user.getCompanyId()).getId());
		}
		// Later users keep a role already given, or get the company's default.
		if (user.getRoleId() == null) {
			user.setRoleId(roleService.getDefaultRole(user.getCompanyId()).getId());
		}
		// No password is set and no registration message is sent.
		create(user, 1, null);
		return user;
	}

	/** Whether user manages master: the company's admin, or a manager above master's department. */
	public boolean haveManagerRight(BUser user, BUser master) {
		return haveEditRight(master.getId(), user);
	}

	public boolean isChinaUser(BUser user) {
		// A missing area code counts as 86, and a leading plus is ignored, so "+86" and "86" both
		// match.
		return user.getMobileAreaCode() == null || user.getMobileAreaCode().replace("+", "").equals("86");
	}

	public void completeRegisterInfo(BUser user) throws AppleException {
		// Another user with the same email blocks the update; the user's own record doesn't.
		if (user.getEmail() != null && get(other -> user.getEmail().equals(other.getEmail()) && !other.getId().equals(user.getId())) != null) {
			throw new AppleException("DuplicateEmail");
		}
		updateEntitySelective(user);
	}

	/** The user whose property of that name has that value. */
	public BUser getByName(String name, String value) {
		// As in findByKeyName, the property is compared as text, so the name must be a property
		// that property can read.
		return get(user -> value.equals(String.valueOf(property(user, name))));
	}

	public List<BUser> findCallBackList() {
		return lastLoginDaysAgo(1);
	}

	public List<BUser> findCallBackList2() {
		return lastLoginDaysAgo(2);
	}

	public List<BUser> findCallBackList5() {
		return lastLoginDaysAgo(5);
	}

	public List<BUser> findCallBackList15() {
		return lastLoginDaysAgo(15);
	}

	private List<BUser> lastLoginDaysAgo(int days) {
		// Exactly that many calendar days since the last login, so the lists for 1, 2, 5 and 15
		// never share a user.
		return find(user -> daysSinceLogin(user) == days);
	}

	public Pagination findUserForInterest(Pagination page) {
		throw new UnsupportedOperationException("group 14");
	}

	public Pagination findUnPayUserForInterest(Pagination page) {
		throw new UnsupportedOperationException("group 14");
	}
}
