package com.belvinex.biz.crm.service.impl;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.model.weixin.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import jakarta.annotation.Resource;
import lombok.*;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import stub.WeixinApi;

import java.util.*;

import static org.springframework.beans.BeanUtils.copyProperties;

abstract class WeixinBindingServiceImpl<T extends WUser> extends BaseServiceImpl<T> {

	@Resource
	private IUserService userService;

	private final List<WHistory> histories = new Vector<>();

	public T getUserByOpenId(String openId) {
		return get(wUser -> Objects.equals(openId, wUser.getOpenId()));
	}

	public T getUserByUnionId(String unionId) {
		return get(wUser -> unionId.equals(wUser.getUnionId()));
	}

	public T getUserByBindUserId(String userId) {
		return get(wUser -> userId != null && userId.equals(wUser.getUserId()));
	}

	T stored(T wUser) {
		return Optional.ofNullable(getUserByOpenId(wUser.getOpenId())).orElse(wUser);
	}

	public T executeBind(T wUser, String userName, String mobile) throws AppleException {
		BUser user = userService.getByName("mobile", mobile);
		if (user == null || !userName.equals(user.getName())) {
			throw new AppleException("No such user");
		}
		return executeBind(wUser, user);
	}

	public T executeBind(T wUser, BUser user) {
		find(other -> user.getId().equals(other.getUserId())).forEach(other -> other.setUserId(null));
		T bound = stored(wUser);
		bound.setUserId(user.getId());
		addEntity(bound);
		return bound;
	}

	public void addHistory(WHistory history) {
		histories.add(history);
	}
}

@Service
class WeixinUserServiceImpl extends WeixinBindingServiceImpl<WUser> implements IWeixinUserService {

	@Resource
	private Cache cache;

	public void updateUserForUnSubscribe(WUser wUser) {
		stored(wUser).setSubscribe(false);
	}

	public boolean getWUserByCache(String code) {
		return cache.get("scan:" + code) != null;
	}

	public boolean haveSubscribe(BUser user) {
		return getWuserByAccountId(user.getId()).stream().anyMatch(WUser::isSubscribe);
	}

	public WUser addWUser(WUser wUser) {
		WUser stored = stored(wUser);
		stored.setSubscribe(true);
		addEntity(stored);
		return stored;
	}

	public List<WUser> getWuserByAccountId(String userId) {
		return find(wUser -> userId.equals(wUser.getUserId()));
	}
}

@Service
class WAppletUserServiceImpl extends WeixinBindingServiceImpl<WAppletUser> implements IWAppletUserService {

	@Resource
	private WeixinApi weixinApi;

	public WAppletUser addWAppletUser(WUser wUser, WAppletUser appletUser) {
		copyProperties(wUser, appletUser, "id", "openId");
		return createAppletUser(appletUser);
	}

	public WAppletUser createAppletUser(WAppletUser appletUser) {
		appletUser.setOpenId(Objects.requireNonNullElseGet(appletUser.getOpenId(), () -> weixinApi.openId(appletUser.getCode())));
		addEntity(appletUser);
		return appletUser;
	}

	public WAppletUser updateAppletUser(WAppletUser appletUser) {
		updateEntitySelective(appletUser);
		return getEntityById(appletUser.getId());
	}
}

@Service
class WeixinQrCodeServiceImpl extends BaseServiceImpl<WQrCode> implements IWeixinQrCodeService {

	@Resource
	private WeixinApi weixinApi;

	public String getSimpleQrUrl(int sceneId) {
		return weixinApi.qrUrl(sceneId);
	}

	public WQrCode getQrCodeByUser(String userId) {
		WQrCode code = get(qrCode -> userId.equals(qrCode.getUserId()));
		if (code == null) {
			code = new WQrCode();
			code.setUserId(userId);
			code.setSceneId(Objects.requireNonNullElse(getMaxSceneId(), 0) + 1);
			addEntity(code);
		}
		return code;
	}

	public WQrCode getQrCodeBySceneId(int sceneId) {
		return get(qrCode -> qrCode.getSceneId() == sceneId);
	}

	public Integer getMaxSceneId() {
		return find(qrCode -> true).stream().map(WQrCode::getSceneId).max(Integer::compare).orElse(null);
	}
}

@Service
class WeixinBindCaptchaServiceImpl extends BaseServiceImpl<WBindCaptcha> implements IWeixinBindCaptchaService {

	public void merge(WBindCaptcha bindCaptcha) {
		addEntity(bindCaptcha);
	}
}

@Service
class WActionUserServiceImpl extends BaseServiceImpl<WActionUser> implements IWActionUserService {

	public WActionUser getUserById(String value) {
		return getEntityById(value);
	}
}

@Service
@Getter
class WuserActionLogServiceImpl extends BaseServiceImpl<WUserActionLog> implements IWuserActionLogService, IAddWuserActionLogService {

	@Resource
	private IUserService userService;

	@Resource
	private IWeixinUserService weixinUserService;

	@Resource
	private IWeixinQrCodeService weixinQrCodeService;

	@Resource
	private Cache cache;

	public void save(WeixinRequestMsgModel msg) {
		WUserActionLog log = new WUserActionLog();
		copyProperties(msg, log);
		addEntity(log);
		if (msg.getEventKey() != null) {
			cache.put("scan:" + msg.getEventKey(), weixinUserService.getUserByOpenId(msg.getFromUserName()), 600);
		}
	}
}

@Service
class WReturnMsgServiceImpl extends BaseServiceImpl<WReturnMsg> implements IWReturnMsgService {

	public List<WReturnMsg> findReturnMsg() {
		return find(msg -> true);
	}

	public String findReturnMsgByType(String type) {
		return find(msg -> type.equals(msg.getType())).stream().map(WReturnMsg::getContent).findFirst().orElse(null);
	}
}

@Service
class WvoiceServiceImpl extends BaseServiceImpl<WVoice> implements IWvoiceService {

	public WVoiceVO getById(String id) {
		WVoiceVO view = new WVoiceVO();
		Optional.ofNullable(getEntityById(id)).ifPresent(voice -> copyProperties(voice, view));
		return view.getId() == null ? null : view;
	}
}

@Service
class PushSettingServiceImpl extends BaseServiceImpl<WPushSetting> implements IPushSettingService {

	public List<WPushSetting> findByUserId(String userId) {
		return find(setting -> userId.equals(setting.getUserId()));
	}

	public boolean isPushByUserIdAndPushType(String userId, String pushType) {
		return findByUserId(userId).stream().noneMatch(setting -> pushType.equals(setting.getPushType()));
	}

	public List<WPushType> getAllPushType() {
		return List.of("user", "customer", "contacts", "communication", "notes", "opportunity", "service", "comment", "review", "vip", "card").stream().map(WPushType::new).toList();
	}
}

@Service
class WeixinPushServiceImpl implements IWeixinPushService, IWechatRedPackService {

	public void sendRedPack(String openId, CRedpackBill bil) {
		bil.setMchBillNo(weixinApi.send(openId, "redpack", "" + bil.getAmount()));
		queryRedPackStatus(bil);
	}

	public void queryRedPackStatus(CRedpackBill bil) {
		bil.setStatus(weixinApi.status(bil.getMchBillNo()));
	}

	@Resource
	private WeixinApi weixinApi;

	@Resource
	private IWeixinUserService weixinUserService;

	@Resource
	private IPushSettingService pushSettingService;

	@Resource
	private IWeixinPushHistoryService weixinPushHistoryService;

	@Resource
	private ICommunicationService communicationService;

	@Resource
	private INotesService notesService;

	@Value("${weixin.template}")
	private String template;

	public void registerAccountMsg(BUser user) {
		send(user.getId(), "user", user.getName());
	}

	public void userJoinNotice(BUser user) {
		send(user.getId(), "user", user.getName());
	}

	public void newContactsMsg(CContacts contacts) {
		send(contacts.getChargeId(), "contacts", contacts.getName());
	}

	public void newCustomerMsg(CCustomer customer) {
		send(customer.getChargeId(), "customer", customer.getName());
	}

	public void newCommunicationrMsg(CCommunication communication) {
		send(communication.getChargeId(), "communication", communication.getNotes());
	}

	public void newNotesMsg(CNotes notes) {
		send(notes.getChargeId(), "notes", notes.getContent());
	}

	public void newOpportunityMsg(COpportunity opportunity) {
		send(opportunity.getChargeId(), "opportunity", opportunity.getName());
	}

	public void newServiceMsg(CService service) {
		send(service.getChargeId(), "service", service.getName());
	}

	public boolean sendArticleMsgByCustom(List<WeixinNewsMsg> weixinMsg, String weixinId) {
		return weixinApi.send(weixinId, "news", "" + weixinMsg) != null;
	}

	public boolean sendTextMsgByCustom(String content, String weixinId) {
		return weixinApi.send(weixinId, "text", content) != null;
	}

	public boolean sendMsgByTemplate(String weixinId) {
		return weixinApi.send(weixinId, "template", template) != null;
	}

	public void pushCardMessage(CardMessage message) {
		send(message.getContacts().getChargeId(), "card", message.getContacts().getName());
	}

	public void pushCardMessageError(Map<String, String> params) {
		send(params.get("userId"), "card", params.get("message"));
	}

	public void pushCustomerMsg(CCustomerPush push) {
		send(push.getUserId(), "customer", push.getName());
	}

	public CCommunication commPlanRemaid(CCommunication comm) {
		send(comm.getChargeId(), "communication", "" + comm.getPlanTime());
		comm.setReminded(true);
		communicationService.updateEntitySelective(comm);
		return comm;
	}

	@SneakyThrows
	public void inviteUserJoinNotice(WUser wuser, BUser user) {
		weixinUserService.executeBind(wuser, user);
		weixinBindNotice(wuser, user);
	}

	public void weixinBindNotice(WUser wuser, BUser user) {
		send(user.getId(), "user", wuser.getOpenId());
	}

	public void commReviewNotice(CCommunication comm) {
		send(comm.getChargeId(), "review", comm.getNotes());
	}

	public void addCommCommentMsg(CCommunicationComment comment) {
		send(communicationService.getEntityById(comment.getCommunicationId()).getChargeId(), "comment", comment.getContent());
	}

	public void addNotesCommentMsg(CNotesComment comment) {
		send(notesService.getEntityById(comment.getNotesId()).getChargeId(), "comment", comment.getContent());
	}

	public void openVipMsg(UserExtentVO dto) {
		send(dto.getUserId(), "vip", "open");
	}

	public void expireVipMsg(UserExtentVO dto, boolean isManager) {
		send(dto.getUserId(), "vip", isManager ? "company expiring" : "expiring");
	}

	@SneakyThrows
	private void send(String userId, String pushType, String text) {
		WUser wUser = weixinUserService.getUserByBindUserId(userId);
		WPushHistory history = new WPushHistory();
		history.setContent(pushType + ": " + text);
		if (wUser != null && pushSettingService.isPushByUserIdAndPushType(userId, pushType) && sendTextMsgByCustom(history.getContent(), wUser.getOpenId())) {
			history.setOpenId(wUser.getOpenId());
			weixinPushHistoryService.addEntity(history);
		}
	}
}
