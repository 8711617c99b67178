package oracle.iam.selfservice.notification;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.platform.pluginframework.PluginFramework;

import org.junit.Test;

/**
 * The notification engine finds the resolver of the user-created event through the plugin
 * framework, as main plugin.xml registers it, and the resolver hands the new user's login to the
 * template.
 */
public class CreateNewSelfUserResolverTest {

    @Test
    public void resolvesTheNewUsersLogin() throws Exception {
        // Found through the registry by interface and class name, so the test fails if plugin.xml
        // stops registering the resolver.
        NotificationEventResolver resolver = (NotificationEventResolver) PluginFramework.getPluginRegistry()
            .getPluginInstance(NotificationEventResolver.class.getName(), CreateNewSelfUserResolver.class.getName());
        Map<String, Object> event = new HashMap<String, Object>();
        event.put("userLoginId", "JSMITH");
        event.put("Email", "john@example.com");
        // Email is in the event but not in the result: only userLoginId is handed on.
        assertEquals("{userLoginId=JSMITH}", resolver.getReplacedData("CREATE_NEW_SELF_USER", event).toString());
    }
}
