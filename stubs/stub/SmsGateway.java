// Stands in for the SMS provider: it keeps each message it is sent instead of delivering it.
package stub;

import org.springframework.stereotype.Component;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

@Component
public class SmsGateway {

	public record Message(String key, String mobile, String text) {

		public String status() {
			return mobile.matches("\\d{5,15}") ? "DELIVERED" : "UNDELIVERABLE";
		}
	}

	private final List<Message> sent = new CopyOnWriteArrayList<>();

	public String send(String mobile, String text) {
		Message message = new Message(UUID.randomUUID().toString(), mobile, text);
		sent.add(message);
		return message.key();
	}

	public List<Message> getSent() {
		return sent;
	}
}
