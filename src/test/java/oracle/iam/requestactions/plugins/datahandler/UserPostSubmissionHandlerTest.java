/*
 * Runs the create-user and modify-user post-submission handlers against a fresh H2 operations
 * database and a temporary metadata store, then reads the USR_ATTR_RESERVATION table to see which
 * logins were reserved under which request. Before each test, platform() writes a minimal
 * configuration, points oim.mds.path at the temporary folder, loads the identity and
 * reconciliation scripts, leaves one existing user (key 5, login jsmith) and turns reservation on.
 * Afterwards reset() drops every database object, clears the session caches, releases the metadata
 * instance and removes the property, so no test sees another's rows or cached entities.
 */
package oracle.iam.requestactions.plugins.datahandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.iam.identity.exception.UserAttributeReservationException;
import oracle.iam.identity.usermgmt.utils.UserAttributeReservationUtil;
import oracle.iam.identity.usermgmt.utils.UserNameGenerationUtil;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.RequestDataActionHandler;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.mds.core.MDSInstance;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The post-submission handlers of create- and modify-user requests reserve the requested login for
 * the request in the operations database (H2 in Oracle mode) through the platform's session, with
 * reservation switched on (system property XL.IsUsrAttribReservEnabled, table PTY) and no directory provider in the metadata
 * store.
 */
public class UserPostSubmissionHandlerTest {

    /**
     * The temporary folder is the metadata store root for one test; JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void platform() throws Exception {
        File mds = folder.getRoot();
        new File(mds, "db").mkdirs();
        // A minimal oim-config.xml naming only the deployment mode.
        Files.write(new File(mds, "db/oim-config.xml").toPath(),
            "<xmlConfig><deploymentConfig><deploymentMode>simple</deploymentMode></deploymentConfig></xmlConfig>".getBytes("UTF-8"));
        // Set before the first call into Platform below, so the store path is in place when the
        // platform is first used.
        System.setProperty("oim.mds.path", mds.getPath());
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-identity.sql")));
        }
        // Clears USR and inserts user 5 with login jsmith, the user the modify requests in the
        // tests target.
        EntityManagerImplTest.createEntities("DELETE FROM USR", "INSERT INTO USR (USR_KEY, USR_LOGIN) VALUES (5, 'jsmith')");
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-reconciliation.sql")));
            // Reservation is switched on here, after both scripts have run, so every test of the
            // class runs with it on.
            st.execute("INSERT INTO PTY VALUES ('XL.IsUsrAttribReservEnabled', 'TRUE')");
        }
    }

    @After
    public void reset() throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // H2's DROP ALL OBJECTS removes every table, including USR_ATTR_RESERVATION, so each
            // test starts with no reservations.
            st.execute("DROP ALL OBJECTS");
        }
        // The tables are gone, so cached entities in the session's identity maps are cleared as
        // well; otherwise the next test could read objects of rows that no longer exist.
        Platform.getToplinkSession().getIdentityMapAccessor().initializeAllIdentityMaps();
        // Releasing the "oim" instance and clearing the property lets the next test build its
        // store from its own temporary folder.
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    /**
     * A null entity key marks the entity as a user not yet created.
     */
    private static RequestData createUser(String login) {
        return userRequest(null, login);
    }

    /**
     * Builds one entity with First Name "Jane" and the given User Login; the key is null for a
     * create request or an existing user key for a modify request. Both kinds use the template
     * name "Create User".
     */
    private static RequestData userRequest(String userKey, String login) {
        RequestEntity user = new RequestEntity();
        user.setEntityKey(userKey);
        List<RequestEntityAttribute> data = new ArrayList<RequestEntityAttribute>();
        data.add(new RequestEntityAttribute("First Name", "Jane", RequestEntityAttribute.TYPE.String));
        data.add(new RequestEntityAttribute("User Login", login, RequestEntityAttribute.TYPE.String));
        user.setEntityData(data);
        return new RequestData("Create User", null, null, null, Collections.singletonList(user));
    }

    /**
     * Joins every reservation row as "requestId,attribute,value;", for example "41,User
     * Login,JDOE;", and returns "" when the table is empty. There is no ORDER BY, so the expected
     * strings depend on the order in which the database returns the rows.
     */
    private static String reservations() throws Exception {
        StringBuilder rows = new StringBuilder();
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT REQUEST_ID, ATTRIBUTE_NAME, RESERVED_VALUE FROM USR_ATTR_RESERVATION")) {
            while (rs.next())
                rows.append(rs.getString(1)).append(',').append(rs.getString(2)).append(',').append(rs.getString(3)).append(';');
        }
        return rows.toString();
    }

    @Test
    public void reservesLoginOfCreateUserRequest() throws Exception {
        RequestDataActionHandler handler = new CreateUserPostSubmissionHandler();
        handler.execute("41", createUser("jdoe"));
        // The login was submitted as "jdoe" but is stored upper-cased as JDOE under request 41.
        assertEquals("41,User Login,JDOE;", reservations());
        // Mixed case "JDoe" still counts as reserved, so the lookup ignores case.
        assertTrue(UserAttributeReservationUtil.isUserAttribValueReservedInOIM("User Login", "JDoe"));
        assertTrue(UserNameGenerationUtil.isUserNameExistingOrReserved("jdoe"));
        // "jroe" is neither an existing login nor reserved.
        assertFalse(UserNameGenerationUtil.isUserNameExistingOrReserved("jroe"));
    }

    @Test
    public void reservesOnlyNewFreeLoginsOfKnownRequests() throws Exception {
        RequestDataActionHandler handler = new CreateUserPostSubmissionHandler();
        handler.execute("41", createUser("jdoe"));
        try {
            // The same login in another case under a new request 42 must be refused; its message
            // starts with IAM-3050128 and it leaves no row.
            handler.execute("42", createUser("JDOE"));
            fail("a reserved login was reserved again");
        } catch (RequestServiceException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("IAM-3050128"));
        }
        RequestDataActionHandler modify = new ModifyUserPostSubmissionHandler();
        // Request 43 keeps user 5's own current login and is expected to reserve nothing; request
        // 44 changes it to jsmith2 and reserves that.
        modify.execute("43", userRequest("5", "jsmith"));
        modify.execute("44", userRequest("5", "jsmith2"));
        assertEquals("41,User Login,JDOE;44,User Login,JSMITH2;", reservations());
        // Unreserving by request id removes only that request's row and leaves request 44's row.
        UserAttributeReservationUtil.unreserveUserAttributeInOIM("41");
        assertEquals("44,User Login,JSMITH2;", reservations());
        try {
            // Request 41 no longer has a reservation, so a second unreserve is expected to fail
            // with error code IAM-3050082 rather than do nothing.
            UserAttributeReservationUtil.unreserveUserAttributeInOIM("41");
            fail("an unknown request was unreserved");
        } catch (UserAttributeReservationException e) {
            assertEquals("IAM-3050082", e.getErrorCode());
        }
    }
}
