/*
 * Checks that a client signed in through OIMClient can purge one cache category, emptying only the
 * entries stored under it, and is refused for a category the server does not know. It also checks
 * that a wrong password fails the login. The sign-in properties are set once for the class and
 * cleared after it, and each test builds its own client against the same t3 URL.
 */
package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.exception.InvalidCacheCategoryException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The job of PurgeCache: sign in through OIMClient and purge cache categories on the stand-in
 * server, which knows the categories of its oim-config.xml: the platform's cache of the category
 * is emptied, the others are kept.
 */
public class PurgeCacheTest {

    @BeforeClass
    public static void signInSettings() {
        System.setProperty("standin.user", "xelsysadm");
        System.setProperty("standin.password", "Welcome1");
    }

    @AfterClass
    public static void clearSettings() {
        System.clearProperty("standin.user");
        System.clearProperty("standin.password");
    }

    /**
     * Each call makes a fresh client with the application server's initial context factory and the
     * server URL.
     */
    private static OIMClient client() {
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(OIMClient.JAVA_NAMING_FACTORY_INITIAL, OIMClient.WLS_CONTEXT_FACTORY);
        env.put(OIMClient.JAVA_NAMING_PROVIDER_URL, "t3://localhost:14000");
        return new OIMClient(env);
    }

    @Test
    public void purgesKnownCategoryAndRejectsUnknownOne() throws Exception {
        OIMClient client = client();
        client.login("xelsysadm", "Welcome1".toCharArray());
        PlatformUtilsService service = client.getService(PlatformUtilsService.class);
        assertTrue(service.hasCache("MetaData"));
        // "model" goes into the MetaData category and "locale" into Reconciliation, so the purge
        // can be seen to empty one and spare the other.
        Cache.getInstance().putInCache("model", "Assign Roles", "MetaData", "Request.ModleData");
        Cache.getInstance().putInCache("locale", "en", "Reconciliation");
        service.purgeCache("MetaData");
        assertNull(Cache.getInstance().getFromCache("model"));
        assertEquals("en", Cache.getInstance().getFromCache("locale"));
        try {
            // A name outside the known categories throws InvalidCacheCategoryException rather than
            // purging nothing.
            service.purgeCache("NoSuchCategory");
            fail("an unknown category was purged");
        } catch (InvalidCacheCategoryException expected) {
        }
        client.logout();
    }

    @Test(expected = LoginException.class)
    public void wrongPasswordFailsLogin() throws Exception {
        // The password differs from standin.password, so login throws LoginException.
        client().login("xelsysadm", "wrong".toCharArray());
    }
}
