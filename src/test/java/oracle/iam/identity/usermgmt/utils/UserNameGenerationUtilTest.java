package oracle.iam.identity.usermgmt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.configservice.api.ConfigManager;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.usermgmt.api.UserNamePolicy;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.request.TestServices;
import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * User names made through the user-name policy plugin that system property
 * XL.DefaultUserNamePolicyImpl names, the policy registered in the test plugin.xml; user JSMITH
 * exists, and First/Last Name may hold at most 10 characters.
 */
public class UserNameGenerationUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A policy plugin: the first initial and the last name, upper case. */
    public static class InitialLastNamePolicy implements UserNamePolicy {
        public String getUserNameFromPolicy(Map<String, String> data) {
            return (data.get("First Name").charAt(0) + data.get("Last Name")).toUpperCase();
        }

        public boolean isUserNameValid(String userName, Map<String, String> data) {
            return userName.equals(getUserNameFromPolicy(data));
        }

        public String getDescription(Locale locale) {
            return "initial and last name";
        }
    }

    @Before
    public void serveConfiguration() throws Exception {
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("XL.EmailValidationPattern", "[^@ ]+@[^@ ]+\\.[a-z]+");
        properties.put("XL.DefaultUserNamePolicyImpl", InitialLastNamePolicy.class.getName());
        TestServices.serve(SystemConfigurationService.class, (proxy, method, args) -> {
            SystemProperty property = new SystemProperty();
            Field value = SystemProperty.class.getDeclaredField("ptyValue");
            value.setAccessible(true);
            value.set(property, properties.get(args[0]));
            return property;
        });
        TestServices.serve(ConfigManager.class, (proxy, method, args) -> {
            Map<String, AttributeDefinition> definitions = new HashMap<String, AttributeDefinition>();
            for (String name : new String[] { "First Name", "Last Name" }) {
                definitions.put(name, new AttributeDefinition(name));
                definitions.get(name).setMaxSize(10);
            }
            return definitions;
        });
        System.setProperty("oim.mds.path", folder.getRoot().getPath());
        EntityManagerImplTest.createEntities("DELETE FROM USR", "INSERT INTO USR (USR_KEY, USR_LOGIN) VALUES (7, 'JSMITH')");
    }

    @After
    public void clear() {
        TestServices.clear();
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    private static Map<String, String> user(String first, String last, String email) {
        Map<String, String> data = new HashMap<String, String>();
        data.put("First Name", first);
        data.put("Last Name", last);
        data.put("Email", email);
        return data;
    }

    @Test
    public void generatesNameWithDefaultPolicyFromTrimmedData() throws Exception {
        Map<String, String> data = user("  John ", " Smith ", " john.smith@example.com ");
        assertEquals("JSMITH", UserNameGenerationUtil.getInstance().generateUserName(data));
        assertEquals("John", data.get("First Name"));
    }

    private static String failure(String policy, Map<String, String> data) {
        try {
            UserNameGenerationUtil.getInstance().generateUserName(policy, data);
        } catch (UserNameGenerationException e) {
            return e.getErrorCode() + " " + e.getMessage();
        }
        fail("a name was generated");
        return null;
    }

    @Test
    public void rejectsBadDataUnknownPoliciesAndTakenNames() {
        assertTrue(failure(null, new HashMap<String, String>()).startsWith("IAM-3050097"));
        assertTrue(failure(null, user("John", "Smith", "john at example.com")).startsWith("IAM-3050096"));
        String tooLong = failure(null, user("Maximilianus", "Vanderbiltington", null));
        assertTrue(tooLong, tooLong.startsWith("IAM-3050169") && tooLong.contains(":First Name:10")
            && tooLong.contains(":Last Name:10"));
        assertTrue(failure("no.such.Policy", user("John", "Smith", null)).startsWith("IAM-3050126"));

        UserNameGenerationUtil util = UserNameGenerationUtil.getInstance();
        assertFalse(util.isUserNameValid(null, user("John", "Smith", null)));
        assertFalse(util.isUserNameValid("JSMITH", user("John", "Smith", null)));
        assertFalse(util.isUserNameValid("JDOE", user("John", "Doe", "not-an-address")));
    }
}
