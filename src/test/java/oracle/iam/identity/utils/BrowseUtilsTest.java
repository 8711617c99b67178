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
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.TestServices;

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

    private static Entity user(String key, String manager) {
        HashMap<String, Object> attrs = new HashMap<String, Object>();
        attrs.put("usr_key", key);
        attrs.put("User Login", "U" + key);
        attrs.put("usr_manager_key", manager);
        attrs.put("Email", "u" + key + "@example.test");
        return new Entity("User", key, true, attrs, null);
    }

    @Before
    public void serve() throws Exception {
        ContextManager.pushContext();
        ContextManager.setOIMUser("U1");
        Map<String, Object> details = new HashMap<String, Object>();
        details.put("usr_key", "1");
        ContextManager.setUserDetails(details);
        System.setProperty("standin.home", folder.getRoot().getPath());
        String viewable = "VIEW_USER_DETAILS=usr_key,User Login,usr_manager_key\n";
        StringBuilder policies = new StringBuilder("USER_MANAGEMENT.SEARCH=1\nUSER_MANAGEMENT.SEARCH/" + viewable
            + "User.VIEW_USER_DETAILS/" + viewable);
        for (String key : new String[] { "1", "2", "3", "5", "6" })
            policies.append("User.VIEW_USER_DETAILS." + key + "=1\n");
        Files.write(folder.newFile("authz-policies.properties").toPath(), policies.toString().getBytes("UTF-8"));
        TestServices.serve(EntityManager.class, (proxy, method, args) ->
            Arrays.asList(user("1", null), user("2", "1"), user("3", "2"), user("4", null), user("5", "9"), user("6", "")));
    }

    @After
    public void clear() {
        System.clearProperty("standin.home");
        TestServices.clear();
        ContextManager.clearContext();
    }

    @Test
    public void topLevelUsersAreTheVisibleOnesWithoutManager() throws Exception {
        Map<String, Identity> top = BrowseUtils.browseUsersByManager(new SearchCriteria("User Login", "U*", SearchCriteria.Operator.EQUAL),
            new HashSet<String>(Arrays.asList("usr_key", "User Login", "usr_manager_key", "Email")), null);
        assertEquals("[1, 6]", new TreeMap<String, Identity>(top).keySet().toString());
        assertEquals("U1", top.get("1").getAttribute("User Login"));
        assertEquals(null, top.get("1").getAttribute("Email"));
    }
}
