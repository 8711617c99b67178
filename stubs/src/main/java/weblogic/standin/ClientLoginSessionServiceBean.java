// Stand-in for the identity server's client login session bean, bound by weblogic.standin.Server:
// it counts the open client login sessions of each user.
package weblogic.standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.iam.platformservice.api.ClientLoginSessionServiceExtended;

public class ClientLoginSessionServiceBean implements ClientLoginSessionServiceExtended {

    private final Map<String, Integer> sessions = new ConcurrentHashMap<String, Integer>();

    public void loginSessionCreatedx(String sessionId, String context) {
        sessions.merge(sessionId, 1, Integer::sum);
    }

    public void loginSessionDestroyedx(String sessionId, String context) {
        sessions.computeIfPresent(sessionId, (user, count) -> count > 1 ? count - 1 : null);
    }
}
