// Stands in for the SMS provider: it keeps each message it is sent instead of delivering it.
package stub;

import org.springframework.stereotype.Component;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Component
public class SmsGateway {

	public record Message(String mobile, String text) {
	}

	private final List<Message> sent = new CopyOnWriteArrayList<>();

	public void send(String mobile, String text) {
		sent.add(new Message(mobile, text));
	}

	public List<Message> getSent() {
		return sent;
	}
}
