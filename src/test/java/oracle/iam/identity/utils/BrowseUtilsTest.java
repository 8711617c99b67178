/*
 * Builds a throwaway setup for one browse call: a six-row user table in a temporary metadata
 * folder, a context signed in as login U1 with key 1, and a policy file that grants search and
 * view rights on chosen user keys. The test then browses users whose login begins with U. It
 * checks which keys sit at the top of the result and which requested attributes come back filled.
 */
package oracle.iam.identity.utils;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Browsing users by manager for the signed-in user 1: the search is authorized by the
 * authorization policies, each user shows only the attributes the caller may view, users the caller may not view are left out, and only
 * the users without a manager among the visible ones are the top of the tree.
 */
public class BrowseUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void serve() throws Exception {
        System.setProperty("oim.mds.path", folder.getRoot().getPath());
        // Of these rows, 1, 4 and 6 have a NULL manager, and 5 points at key 9, which has no row
        // of its own.
        EntityManagerImplTest.createEntities("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_MANAGER_KEY, USR_EMAIL) VALUES"
            + " (1, 'U1', NULL, 'u1@example.test'), (2, 'U2', 1, 'u2@example.test'), (3, 'U3', 2, 'u3@example.test'),"
            + " (4, 'U4', NULL, 'u4@example.test'), (5, 'U5', 9, 'u5@example.test'), (6, 'U6', NULL, 'u6@example.test')");
        ContextManager.pushContext();
        ContextManager.setOIMUser("U1");
        Map<String, Object> details = new HashMap<String, Object>();
        // The key is stored as the string "1", the same form as the user keys in the policy lines
        // written below.
        details.put("usr_key", "1");
        ContextManager.setUserDetails(details);
        System.setProperty("standin.home", folder.getRoot().getPath());
        // The obligation names three attributes and Email is not among them, so the Email the test
        // requests comes back null.
        String viewable = "VIEW_USER_DETAILS=usr_key,User Login,usr_manager_key\n";
        StringBuilder policies = new StringBuilder("USER_MANAGEMENT.SEARCH=1\nUSER_MANAGEMENT.SEARCH/" + viewable
            + "User.VIEW_USER_DETAILS/" + viewable);
        // Key 4 is left out, so user 4 is hidden. Of the visible keys 1, 2, 3, 5 and 6, only 1 and
        // 6 lack a manager, which gives [1, 6].
        for (String key : new String[] { "1", "2", "3", "5", "6" })
            policies.append("User.VIEW_USER_DETAILS." + key + "=1\n");
        Files.write(folder.newFile("authz-policies.properties").toPath(), policies.toString().getBytes("UTF-8"));
    }

    @After
    public void clear() {
        System.clearProperty("standin.home");
        ContextManager.clearContext();
        // Drops the metadata instance opened over this test's folder so that a later test does not
        // get the cached one.
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    @Test
    public void topLevelUsersAreTheVisibleOnesWithoutManager() throws Exception {
        Map<String, Identity> top = BrowseUtils.browseUsersByManager(new SearchCriteria("User Login", "U", SearchCriteria.Operator.BEGIN_WITH),
            new HashSet<String>(Arrays.asList("usr_key", "User Login", "usr_manager_key", "Email")), null);
        // Copying into a TreeMap sorts the keys, so the string does not depend on the iteration
        // order of the returned map.
        assertEquals("[1, 6]", new TreeMap<String, Identity>(top).keySet().toString());
        assertEquals("U1", top.get("1").getAttribute("User Login"));
        assertEquals(null, top.get("1").getAttribute("Email"));
    }
}
