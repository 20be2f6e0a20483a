/*
 * Declares user account operations over IBaseService<BUser>. It covers registration through
 * several channels, lookups by id, mobile or name, company and department listings, rights checks,
 * deletion, import, and callback lists. Methods that create or register users declare
 * AppleException, and company-scoped lookups take an areaCode or companyId string.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.AppleException;
import com.appleframework.exception.ServiceException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.UserImportVO;
import com.belvinex.biz.crm.pojo.BUser;

import java.util.List;
import java.util.Map;

public interface IUserService extends IBaseService<BUser>{ 
	
	BUser getById(String userId);
	
	/**
	 * Lookup by user id that differs from getById in returning the last-login user.
	 */
	BUser getLastLoginUser(String userId);
	
	/**
	 * Mobile lookup takes both an area code and the mobile number; the source overload below adds
	 * a source string.
	 */
	BUser getByMobile(String value,String mobile,String areaCode);
	
	BUser getByMobileSource(String value,String mobile,String areaCode,String source);
	
	void updateLoginTime(String userId);
	
	/**
	 * Active and sleeping users are returned as id strings only, chosen by an Integer type.
	 */
	List<String> findActiveUser(Integer type);
	
	List<String> findSleepUser(Integer type);
	
	List<BUser> findVaildUser(String areaCode);
	
	List<BUser> findCompanyVaildUser(String areaCode);	
	
	/**
	 * 微信注册
	 * @param params
	 * @return
	 * @throws AppleException
	 */
	BUser registerByWeixin(Map<String, Object> params) throws AppleException;
	
	/**
	 * PC网站注册
	 * @param params mobile, password, email, username, captcha
	 * @return
	 * @throws AppleException
	 */
	BUser registerByPC(Map<String, Object> params) throws AppleException;
	
	/**
	 * H5注册
	 * @param params mobile, username, captcha
	 * @return
	 * @throws AppleException ValidateCodeError,DuplicateMobile,DuplicateEmail
	 */
	BUser registerByH5(Map<String, Object> params) throws AppleException;
	
	/**
	 * 名片宝注册
	 * @param params
	 * @return 
	 * @throws AppleException ValidateCodeError,DuplicateMobile,DuplicateEmail 
	 */
	BUser registerBySmartVCard(Map<String, Object> params) throws AppleException;
	
	/**
	 * Applet registration uses the same params map and AppleException contract as the other
	 * register methods.
	 */
	BUser registerByApplet(Map<String, Object> params) throws AppleException;
	
	/**
	 * The first BUser is the account to add and the second is the acting user; addInviteUser
	 * follows the same order.
	 */
	BUser addUserByAdmin(BUser bUser,BUser user) throws AppleException;	
	
	BUser addInviteUser(BUser bUser,BUser user) throws AppleException;// 链接形式邀请用户(不是成员)
	
	Pagination findByCompany(Pagination page,BUser user) throws ServiceException;
	
	/**
	 * Look right depends only on the user, while edit right also takes the target user id.
	 */
	boolean haveLookRight(BUser user);
	
	boolean haveEditRight(String userId,BUser user);
	
	void update(BUser user);
	
	/**
	 * Deep variants also search nested departments, as findByDeptIdDeep does against findByDeptId.
	 */
	Pagination findByDeptDeep(Pagination page,String deptId);

	boolean isRoleUsed(String roleId, String companyId);
	
	List<BUser> findCompanyAdminByName(String areaCode);

	List<BUser> findCompanyAdminById(String userId);
	
	List<BUser> findByKeyName(String keyName, String keyValue, String companyId);
	
	List<BUser> findAll(BUser user);
	
	List<BUser> findCompanyAllUser(String comId);
	
	Pagination findByName(String name,String companyId,Pagination page);
	
	Pagination findByNameWithRight(String name,BUser user,Pagination page);
	
	/**
	 * These paged name searches take an extra id and a userIds array next to the name.
	 */
	Pagination findByNameAndCustomer(String name,String customerId,Pagination page,String[] userIds);

	Pagination findByNameAndContacts(String name, String contactsId, Pagination page,String[] userIds);

	Pagination findByNameAndOpportunity(String name, String opportunityId, Pagination page,String[] userIds);
	
	/**
	 * Single and batch deletes return a boolean outcome and take the acting user last.
	 */
	boolean deleteUser(String userId,BUser user);
	
	boolean deleteBatchUser(List<String> ids,BUser user);

	Pagination findByNameAndService(Pagination page, String name, String comKeyId,String[] userIds);
	
	List<BUser> findByCommunication(BUser user, String masterId);
	
	Pagination findActiveUser(Pagination page,Integer queryDay,Integer terminalType);
	
	List<BUser> findByDeptId(String deptId);
	
	List<BUser> findDirectDeptMaster(BUser user);
	
	List<BUser> findByDeptIdDeep(String deptId);
	
	/**
	 * Returns a boxed Boolean, unlike the other boolean checks, which return primitives.
	 */
	Boolean isSubordinate(String masterId,String userId);
	
	/**
	 * allData selects between creating all demo data and a subset for the user.
	 */
	void createDemoData(boolean allData,BUser user);
	
	/**
	 * Imports a list of UserImportVO for the acting user with an int status applied to the batch.
	 */
	void importUser(BUser user,List<UserImportVO> userImportVOs,int status);
	
	/**
	 * Checks a mobile within a company area code and a separate mobile area code.
	 */
	boolean isExistMobile(String areaCode,String mobile,String mobileAreaCode);
	
	BUser addByImport(BUser bUser,BUser user) throws AppleException;
	
	Pagination findBySendEmail(Pagination page,BUser user,String keyWord);
	
	List<BUser> findManager(BUser user);
	
	boolean isDeptManager(BUser user);
	
	BUser addByDing(BUser user);
	
	boolean haveManagerRight(BUser user,BUser master);
	
	boolean isChinaUser(BUser user);
	
	void completeRegisterInfo(BUser user) throws AppleException;

	BUser getByName(String name, String value);

	/**
	 * Four parameterless callback lists whose names differ only by a numeric suffix.
	 */
	List<BUser> findCallBackList();
	List<BUser> findCallBackList2();
	List<BUser> findCallBackList5();
	List<BUser> findCallBackList15();

	/**
	 * Paged interest lists, the second limited by its name to unpaid users.
	 */
	Pagination findUserForInterest(Pagination page);
    Pagination findUnPayUserForInterest(Pagination page);

}
