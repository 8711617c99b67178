package oracle.iam.notification.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.iam.platformservice.utils.StandinSettings;

import org.junit.Rule;
import org.junit.Test;

/**
 * Attribute access is what the authorization policies allow: the action on the target, limited to
 * the attributes the action's obligation names.
 */
public class AccessUtilsTest {

    @Rule
    public StandinSettings settings = new StandinSettings();

    @Test
    public void attributeAccessFollowsThePolicies() throws Exception {
        Files.write(new File(settings.home(), "authz-policies.properties").toPath(),
            "User.VIEW_USER_DETAILS.2=1\nUser.VIEW_USER_DETAILS.2/VIEW_USER_DETAILS=Email\n".getBytes("UTF-8"));
        assertTrue(AccessUtils.checkAttributeAccess("1", "User", "2", "VIEW_USER_DETAILS", "Email"));
        assertFalse(AccessUtils.checkAttributeAccess("1", "User", "2", "VIEW_USER_DETAILS", "Last Name"));
        assertFalse(AccessUtils.checkAttributeAccess("1", "User", "3", "VIEW_USER_DETAILS", "Email"));
    }
}
