// Stands in for WeChat's servers; it keeps the messages, logins and red packets it gets.
package stub;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.util.*;

@Component
public class WeixinApi {

	public record Message(String id, String openId, String kind, String content) {
	}

	private final List<Message> sent = new Vector<>();

	@Value("${weixin.host}")
	private String host;

	public List<Message> getSent() {
		return sent;
	}

	public String send(String openId, String kind, String content) {
		Message message = new Message("" + sent.size(), openId, kind, content);
		return openId != null && sent.add(message) ? message.id() : null;
	}

	public String qrUrl(int sceneId) {
		return host + "/showqrcode?scene=" + sceneId;
	}

	/**
	 * Treats a login code as a kept message id, unlike WeChat, which exchanges OAuth codes for
	 * openIds.
	 */
	public String openId(String code) {
		return sent.stream().filter(message -> message.id().equals(code)).map(Message::openId).findFirst().orElse(null);
	}

	public String status(String billNo) {
		return openId(billNo) == null ? null : "SENT";
	}
}
