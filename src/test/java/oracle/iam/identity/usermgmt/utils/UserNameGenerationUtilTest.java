/*
 * Prepares the platform against a temporary folder before each test. The identity, plugin and
 * reconciliation tables are created only when absent, so a database that outlives one test is
 * reused, while the reservation, user and property rows are reseeded every time. The tests call
 * the UserNameGenerationUtil singleton three ways: with the default policy, once for each policy
 * it lists, and with data that must be refused. They compare the generated names, error codes or
 * validity results. clear releases the MDS instance and its path property afterwards.
 */
package oracle.iam.identity.usermgmt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.usermgmt.impl.plugins.FirstInitialLastNamePolicy;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.mds.core.MDSInstance;

import org.h2.tools.RunScript;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * User names made through the user-name policy plugin that system property
 * XL.DefaultUserNamePolicyImpl (table PTY, read through the server's system configuration) names, or the one asked for, among the policies main plugin.xml
 * registers; user JSMITH exists, and First/Last Name may hold at most 256 characters (their
 * columns in the operations database).
 */
public class UserNameGenerationUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void serveConfiguration() throws Exception {
        ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // The getTables checks let repeated setups in one JVM skip the scripts; the DELETE
            // statements below reset the rows instead.
            if (!con.getMetaData().getTables(null, null, "USR_ATTR_RESERVATION", null).next())
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-identity.sql")));
            if (!con.getMetaData().getTables(null, null, "PLUGIN_METADATA", null).next())
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream(
                    "/oracle/iam/platform/pluginframework/seed/plugin_tables.sql")));
            st.execute("DELETE FROM USR_ATTR_RESERVATION");
            // Reserving SMITH_FR as a User Login is why LastNameLocalePolicy yields SMITH1_FR
            // rather than SMITH_FR.
            st.execute("INSERT INTO USR_ATTR_RESERVATION VALUES ('5', 'User Login', 'SMITH_FR')");
        }
        // The seeded login JSMITH is why the default policy yields JSMITH1 for a first name
        // starting with J and last name Smith.
        EntityManagerImplTest.createEntities("DELETE FROM USR", "INSERT INTO USR (USR_KEY, USR_LOGIN) VALUES (7, 'JSMITH')");
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            if (!con.getMetaData().getTables(null, null, "PTY", null).next())
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-reconciliation.sql")));
            st.execute("DELETE FROM PTY");
            PreparedStatement insert = con.prepareStatement("INSERT INTO PTY VALUES (?, ?)");
            // The email pattern needs one @ between runs of non-space characters and a final dot
            // with lowercase letters, so "john at …" and "not-an-address" fail it.
            for (String[] property : new String[][] { { "XL.EmailValidationPattern", "[^@ ]+@[^@ ]+\\.[a-z]+" },
                { "XL.DefaultUserNamePolicyImpl", FirstInitialLastNamePolicy.class.getName() } }) {
                insert.setString(1, property[0]);
                insert.setString(2, property[1]);
                insert.execute();
            }
        }
    }

    @After
    public void clear() {
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    /**
     * Returns a mutable HashMap, because generateUserName writes trimmed values back into it, as
     * the default-policy test checks.
     */
    private static Map<String, String> user(String first, String last, String email) {
        Map<String, String> data = new HashMap<String, String>();
        data.put("First Name", first);
        data.put("Last Name", last);
        data.put("Email", email);
        return data;
    }

    @Test
    public void generatesNameWithDefaultPolicyFromTrimmedData() throws Exception {
        // The padding is removed before generation, and the trimmed first name is written back
        // into the same map.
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
                // The "fr" locale gives the locale policies their _FR suffix in the expected
                // names.
                user.put("usr_locale", "fr");
                try {
                    // A policy that refuses the data contributes its error code instead, so every
                    // entry holds two tokens. For example, EmailIdPolicy gets no email for the
                    // second user and yields the same code as an empty data map.
                    pair += util.generateUserName(id, user) + " ";
                } catch (UserNameGenerationException e) { // the policy does not apply
                    pair += e.getErrorCode() + " ";
                }
            }
            // Entries are keyed by the simple class name, and the TreeMap sorts them, so toString
            // gives a fixed order.
            names.put(id.substring(id.lastIndexOf('.') + 1), pair.trim());
        }
        // Each generated name is upper-cased with inner spaces removed, and the seeded login and
        // reservation push two policies to a numeric suffix.
        assertEquals("{DefaultComboPolicy=JOHN@EXAMPLE.COM ANNMARIE.OBRIEN, EmailIdPolicy=JOHN@EXAMPLE.COM IAM-3050097, "
            + "FirstInitialLastNameLocalePolicy=JSMITH_FR AOBRIEN_FR, FirstInitialLastNamePolicy=JSMITH1 AOBRIEN, "
            + "FirstNameLastNamePolicy=JOHN.SMITH ANNMARIE.OBRIEN, FirstNameLastNamePolicyForAD=JOHN.SMITH ANNMARIE.OBRIEN, "
            + "LastNameFirstInitialLocalePolicy=SMITHJ_FR OBRIENA_FR, LastNameFirstInitialPolicy=SMITHJ OBRIENA, "
            + "LastNameFirstNamePolicy=SMITH.JOHN OBRIEN.ANNMARIE, LastNameFirstNamePolicyForAD=SMITH.JOHN OBRIEN.ANNMARIE, "
            + "LastNameLocalePolicy=SMITH1_FR OBRIEN_FR, LastNamePolicy=SMITH OBRIEN}", names.toString());
    }

    /**
     * Returns the error code and message of the expected exception; when a name is generated, fail
     * throws, so the return null is never reached.
     */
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
        // A null policy means the default policy, and an empty map gives the same code as a
        // missing email for EmailIdPolicy.
        assertTrue(failure(null, new HashMap<String, String>()).startsWith("IAM-3050097"));
        assertTrue(failure(null, user("John", "Smith", "john at example.com")).startsWith("IAM-3050096"));
        // Twenty-six copies of a ten-letter word make 260 characters, so the first name has 262
        // and the last name 261; both exceed 256, and the message must name each field with that
        // limit.
        String name = String.join("", Collections.nCopies(26, "Maximilian"));
        String tooLong = failure(null, user(name + "us", name + "o", null));
        assertTrue(tooLong, tooLong.startsWith("IAM-3050169") && tooLong.contains(":First Name:256")
            && tooLong.contains(":Last Name:256"));
        assertTrue(failure("no.such.Policy", user("John", "Smith", null)).startsWith("IAM-3050126"));

        UserNameGenerationUtil util = UserNameGenerationUtil.getInstance();
        // A null name, the already-seeded login, and a free name with a malformed email must each
        // be reported invalid.
        assertFalse(util.isUserNameValid(null, user("John", "Smith", null)));
        assertFalse(util.isUserNameValid("JSMITH", user("John", "Smith", null)));
        assertFalse(util.isUserNameValid("JDOE", user("John", "Doe", "not-an-address")));
    }
}
