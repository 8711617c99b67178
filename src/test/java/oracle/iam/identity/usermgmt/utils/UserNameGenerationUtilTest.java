package oracle.iam.identity.usermgmt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.configservice.api.ConfigManager;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.usermgmt.impl.plugins.FirstInitialLastNamePolicy;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.request.TestServices;
import oracle.mds.core.MDSInstance;

import org.h2.tools.RunScript;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * User names made through the user-name policy plugin that system property
 * XL.DefaultUserNamePolicyImpl names, or the one asked for, among the policies main plugin.xml
 * registers; user JSMITH exists, and First/Last Name may hold at most 10 characters.
 */
public class UserNameGenerationUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void serveConfiguration() throws Exception {
        ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            if (!con.getMetaData().getTables(null, null, "USR_ATTR_RESERVATION", null).next())
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-identity.sql")));
            if (!con.getMetaData().getTables(null, null, "PLUGIN_METADATA", null).next())
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream(
                    "/oracle/iam/platform/pluginframework/seed/plugin_tables.sql")));
            st.execute("DELETE FROM USR_ATTR_RESERVATION");
            st.execute("INSERT INTO USR_ATTR_RESERVATION VALUES ('5', 'User Login', 'SMITH_FR')");
        }
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("XL.EmailValidationPattern", "[^@ ]+@[^@ ]+\\.[a-z]+");
        properties.put("XL.DefaultUserNamePolicyImpl", FirstInitialLastNamePolicy.class.getName());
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
        assertEquals("JSMITH1", UserNameGenerationUtil.getInstance().generateUserName(data));
        assertEquals("John", data.get("First Name"));
    }

    @Test
    public void eachShippedPolicyNamesTwoUsers() throws Exception {
        UserNameGenerationUtil util = UserNameGenerationUtil.getInstance();
        Map<String, String> names = new TreeMap<String, String>();
        for (Map<String, String> policy : util.getAllUserNamePolicies(Locale.ENGLISH)) {
            String id = policy.get(UserNameGenerationUtil.POLICY_ID);
            String pair = "";
            for (Map<String, String> user : Arrays.asList(user("John", "Smith", "john@example.com"),
                user("Ann Marie", "O Brien", null))) {
                user.put("usr_locale", "fr");
                try {
                    pair += util.generateUserName(id, user) + " ";
                } catch (UserNameGenerationException e) { // the policy does not apply
                    pair += e.getErrorCode() + " ";
                }
            }
            names.put(id.substring(id.lastIndexOf('.') + 1), pair.trim());
        }
        assertEquals("{DefaultComboPolicy=JOHN@EXAMPLE.COM ANNMARIE.OBRIEN, EmailIdPolicy=JOHN@EXAMPLE.COM IAM-3050097, "
            + "FirstInitialLastNameLocalePolicy=JSMITH_FR AOBRIEN_FR, FirstInitialLastNamePolicy=JSMITH1 AOBRIEN, "
            + "FirstNameLastNamePolicy=JOHN.SMITH ANNMARIE.OBRIEN, FirstNameLastNamePolicyForAD=JOHN.SMITH ANNMARIE.OBRIEN, "
            + "LastNameFirstInitialLocalePolicy=SMITHJ_FR OBRIENA_FR, LastNameFirstInitialPolicy=SMITHJ OBRIENA, "
            + "LastNameFirstNamePolicy=SMITH.JOHN OBRIEN.ANNMARIE, LastNameFirstNamePolicyForAD=SMITH.JOHN OBRIEN.ANNMARIE, "
            + "LastNameLocalePolicy=SMITH1_FR OBRIEN_FR, LastNamePolicy=SMITH OBRIEN}", names.toString());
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
