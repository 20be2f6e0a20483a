// Stands in for DingTalk's servers: the corps' directories, tokens, JS tickets and codes.
package stub;

import org.springframework.stereotype.Component;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@Component
public class DingApi {

	public record Dept(String id, String name, String parentId) {
	}

	public record User(String id, String name, String mobile, String deptId) {
	}

	public record Corp(String name, String agentId, List<Dept> depts, List<User> users) {
	}

	public record Token(String value, long expiresAt) {
	}

	private final Map<String, Corp> corps = new HashMap<>();

	private final Map<String, Object> issued = new HashMap<>();

	public void authorise(String corpId, Corp corp) {
		corps.put(corpId, corp);
	}

	public Map<String, Object> getIssued() {
		return issued;
	}

	private Token issue(Object owner) {
		Token token = new Token(UUID.randomUUID().toString(), System.currentTimeMillis() + 7_200_000);
		issued.put(token.value(), owner);
		return token;
	}

	public Token suiteToken(String suiteId) {
		return issue(suiteId);
	}

	/** Null if the corp has not authorised the suite. */
	public String permanentCode(String suiteToken, String corpId) {
		return issued.containsKey(suiteToken) && corps.containsKey(corpId) ? issue(corpId).value() : null;
	}

	/** A corp token for a permanent code, a JS ticket for a corp token. */
	public Token token(String grant) {
		return issue(issued.get(grant));
	}

	public Corp corp(String corpToken) {
		return corps.get(issued.get(corpToken));
	}

	/** The code that DingTalk's client hands the app when the user opens it. */
	public String signIn(User user) {
		return issue(user).value();
	}

	/** The user's id, once, for a code of a user of the token's corp. */
	public String userId(String corpToken, String code) {
		return issued.remove(code) instanceof User user && corp(corpToken).users().contains(user) ? user.id() : null;
	}
}
