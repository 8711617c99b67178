/*
 * The platform is set up on a temporary metadata folder, and both the entity tables and the
 * password-management tables are created. Policy P1 (minimum length 6, history of 2) is assigned
 * to the 'Xellerate User' object, key 4, through rule R1: usr_last_name EQUALS Doe. One history
 * entry is recorded for user 1. determine must return P1 for last name Doe and the shared null
 * policy for Roe. release undoes the thread context, the cached "oim" store and the path property,
 * so the next test starts from its own folder.
 */
package oracle.iam.passwordmgmt.domain.determination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.dataobj.util.tcPasswordUtilities;

import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.repository.PasswordHistoryDBRepository;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.mds.core.MDSInstance;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A user's password policy comes from the policy assignments of the "Xellerate User" resource whose
 * rule matches the user, read from the operations database; its history rule refuses a password
 * that the password history (PWH) holds for the user.
 */
public class PasswordPolicyDeterminerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void release() {
        // The pushed context, the cached "oim" instance and oim.mds.path would otherwise carry
        // over into other tests in the same JVM.
        ContextManager.clearContext();
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    @Test
    public void historyRuleOfTheMatchingPolicy() throws Exception {
        ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
        EntityManagerImplTest.createEntities();
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-passwordmgmt.sql")));
        }
        // The assignment row links object key '4' to policy 'P1' through rule 'R1'.
        EntityManagerImplTest.createEntities("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME) VALUES (4, 'Xellerate User')",
            "INSERT INTO PASSWORD_POLICY (ID, MIN_LENGTH, NUM_PASSWORDS_IN_HISTORY) VALUES ('P1', 6, 2)",
            "INSERT INTO RULES VALUES ('R1', 'usr_last_name', 'EQUALS', 'Doe')",
            "INSERT INTO PASSWORD_POLICY_ASSIGNMENT VALUES ('4', 'P1', 'R1', 1)");
        // Gives the history insert below a current user.
        ContextManager.pushContext();
        ContextManager.setOIMUser("xelsysadm");
        // Records "Secret1" in PWH for user key 1; the repository must then return that one entry.
        new tcPasswordUtilities(XLDatabase.getInstance()).insertPwdInPWHTable("Secret1", 1, 0, "1");
        assertEquals(1, new PasswordHistoryDBRepository().getPasswordHistoryEntriesForUser("1").size());

        Map<String, Object> doe = new HashMap<String, Object>();
        doe.put("Last Name", "Doe");
        // The map is keyed by the entity attribute name "Last Name", which the rule's column
        // usr_last_name must be matched against.
        PasswordPolicy policy = new PasswordPolicyDeterminer().determine(doe);
        assertEquals("P1", policy.getId());
        UserInfo user = new UserInfo("1");
        // "Secret1" is in the history and refused, "Secret2" is not, and "Sec" has 3 characters,
        // under the minimum of 6.
        assertFalse(policy.validate("Secret1".toCharArray(), user).isPasswordValid());
        assertTrue(policy.validate("Secret2".toCharArray(), user).isPasswordValid());
        assertFalse(policy.validate("Sec".toCharArray(), user).isPasswordValid());

        Map<String, Object> roe = new HashMap<String, Object>();
        roe.put("Last Name", "Roe");
        // assertSame requires the shared constant itself, not an equal policy.
        assertSame(PasswordPolicy.NULL_PASSWORD_POLICY, new PasswordPolicyDeterminer().determine(roe));
    }
}
