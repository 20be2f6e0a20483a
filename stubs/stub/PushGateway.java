// Stands in for the mobile push service: it keeps each notification instead of delivering it.
package stub;

import org.springframework.stereotype.Component;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Component
public class PushGateway {

	public record Push(String token, String text) {
	}

	private final List<Push> sent = new CopyOnWriteArrayList<>();

	public int push(List<String> tokens, String text) {
		tokens.forEach(token -> sent.add(new Push(token, text)));
		return tokens.size();
	}

	public List<Push> getSent() {
		return sent;
	}
}
