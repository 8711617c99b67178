/*
 * Runs the role, user and role-membership request data validators through the RequestDataValidator
 * interface and checks which requests pass and which error-code prefix each rejection carries.
 * identities() sets up the platform on a temporary folder, fills users, roles and memberships, and
 * loads the reconciliation and provisioning scripts. clear() drops the database and releases the
 * metadata store between tests. The helpers build the three shapes of request data used:
 * beneficiaries with target roles, new-role entities and role entities given by key. The
 * modify-user test also writes its own request model and data set into the store and turns on
 * address checks.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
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
 * The request data validators, run through their plugin interface on request data, against the
 * server's role, user and group services over the operations database, which holds the users 1
 * (Active) and 2 (Disabled), the roles 5, 10, 11 and 20 and ALL USERS (key 1), and the memberships
 * of user 1 in 1, 10 and 11.
 */
public class RequestDataValidatorsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void identities() throws Exception {
        ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
        EntityManagerImplTest.createEntities("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_STATUS) VALUES (1, 'U1', 'Active'), (2, 'U2', 'Disabled')",
            "INSERT INTO UGP (UGP_KEY, UGP_NAME) VALUES (1, 'ALL USERS'), (5, 'Auditors'), (10, 'Sales'), (11, 'Support'), (20, 'Finance')");
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            for (String script : new String[] { "oim-reconciliation.sql", "oim-provisioning.sql" })
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/" + script)));
            // Each USG row is (user key, role key), so user 1 already holds ALL USERS, Sales and
            // Support, and holds neither Auditors (5) nor Finance (20).
            st.execute("INSERT INTO USG VALUES (1, 1), (1, 10), (1, 11)");
        }
    }

    @After
    public void clear() throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // Dropping every object and releasing the "oim" instance keeps rows and store contents
            // of one test out of the next.
            st.execute("DROP ALL OBJECTS");
        }
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    /**
     * Builds one beneficiary for the given user with one target entity for each role key, under
     * the given template name. The user key is written into the private field beneficiaryKey
     * through reflection.
     */
    private static RequestData forBeneficiary(String template, String userKey, String... roleKeys) throws Exception {
        Beneficiary beneficiary = new Beneficiary();
        Field key = Beneficiary.class.getDeclaredField("beneficiaryKey");
        key.setAccessible(true);
        key.set(beneficiary, userKey);
        for (String roleKey : roleKeys) {
            RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity();
            entity.setEntityKey(roleKey);
            beneficiary.getTargetEntities().add(entity);
        }
        return new RequestData(template, null, null, Arrays.asList(beneficiary), null);
    }

    /**
     * A create-role request with only a Role Name attribute and no entity key.
     */
    private static RequestData newRole(String name) {
        RequestEntity entity = new RequestEntity();
        entity.setEntityData(new ArrayList<>(Arrays.asList(new RequestEntityAttribute("Role Name", name, RequestEntityAttribute.TYPE.String))));
        return new RequestData("Create Role", null, null, null, Arrays.asList(entity));
    }

    /**
     * One entity per role key with empty data; with no keys the request has an empty entity list.
     */
    private static RequestData forRoles(String... roleKeys) {
        List<RequestEntity> entities = new ArrayList<RequestEntity>();
        for (String roleKey : roleKeys) {
            RequestEntity entity = new RequestEntity();
            entity.setEntityKey(roleKey);
            entity.setEntityData(new ArrayList<>());
            entities.add(entity);
        }
        return new RequestData("Modify Roles", null, null, null, entities);
    }

    /**
     * Returns the InvalidRequestDataException message or fails the test when validation passes;
     * the return null after fail() is never reached.
     */
    private static String rejection(RequestDataValidator validator, RequestData data) {
        try {
            validator.validate(data);
        } catch (InvalidRequestDataException e) {
            return e.getMessage();
        }
        fail("accepted");
        return null;
    }

    @Test
    public void assignAndRemoveRolesCheckStatusAndMembership() throws Exception {
        RequestDataValidator assign = new AssignRolesDataValidator();
        // User 1 is active and does not hold role 20, so the assignment passes.
        assign.validate(forBeneficiary("Assign Roles", "1", "20"));
        // Role 10 is already held, so adding it next to the new role 20 is refused with
        // IAM-2040032.
        assertTrue(rejection(assign, forBeneficiary("Assign Roles", "1", "20", "10")).startsWith("IAM-2040032:"));
        // When every requested role is already held, the message ends with their keys in request
        // order and the user key, for example ":UGP_KEYS:10,11:usr_key:1".
        assertTrue(rejection(assign, forBeneficiary("Assign Roles", "1", "10", "11")).endsWith(":UGP_KEYS:10,11:usr_key:1"));
        // User 2 is Disabled, which is refused with IAM-2040067 even for the free role 20.
        assertTrue(rejection(assign, forBeneficiary("Assign Roles", "2", "20")).startsWith("IAM-2040067:"));
        // Role 99 does not exist, which is refused with IAM-2040031.
        assertTrue(rejection(assign, forBeneficiary("Assign Roles", "1", "99")).startsWith("IAM-2040031:"));

        RequestDataValidator remove = new RemoveRolesDataValidator();
        // Both roles are held by user 1, so their removal passes.
        remove.validate(forBeneficiary("Remove from Roles", "1", "10", "11"));
        // Under another template name, removing ALL USERS is accepted.
        remove.validate(forBeneficiary("Other Template", "1", "1"));
        // The same removal under "remove from roles" in lower case is refused, so the template
        // name is matched regardless of case.
        assertTrue(rejection(remove, forBeneficiary("remove from roles", "1", "1")).startsWith("IAM-2040068:"));
        // Role 20 is not held while 10 is, which gives IAM-2040033.
        assertTrue(rejection(remove, forBeneficiary("Remove from Roles", "1", "10", "20")).startsWith("IAM-2040033:"));
        // Neither 5 nor 20 is held, which gives a different code, IAM-2040043.
        assertTrue(rejection(remove, forBeneficiary("Remove from Roles", "1", "5", "20")).startsWith("IAM-2040043:"));
    }

    @Test
    public void roleRequestsNeedExistingRoles() throws Exception {
        new DeleteRoleDataValidator().validate(forRoles("5", "10"));
        // The delete validator lists every unknown key in request order, here 12 and 40, and
        // leaves out the existing role 5.
        assertTrue(rejection(new DeleteRoleDataValidator(), forRoles("12", "5", "40")).endsWith(":12,40"));
        new ModifyRoleDataValidator().validate(forRoles("5"));
        // The modify validator's message ends with only 12, although 40 is unknown too.
        assertTrue(rejection(new ModifyRoleDataValidator(), forRoles("5", "12", "40")).endsWith(":12"));
        RequestDataValidator create = (RequestDataValidator) PluginFramework.getPluginRegistry()
            .getPluginInstance(RequestDataValidator.class.getName(), CreateRoleDataValidator.class.getName());
        create.validate(newRole("Auditing"));
        // "Auditors" is already the name of role 5, so creating it again is refused with
        // IAM-2040450.
        assertTrue(rejection(create, newRole("Auditors")).startsWith("IAM-2040450:"));
        // A request with no entities is refused with an empty message.
        assertEquals("", rejection(create, forRoles()));
    }

    /**
     * A modify-user request of template Modify User Profile (model and data set in the metadata
     * store) with unique e-mail addresses switched on (XL.EmailUniqueCheck).
     */
    @Test
    public void modifyUserKeepsLoginsAndAddressesUnique() throws Exception {
        File request = new File(folder.getRoot(), "db/request");
        request.mkdirs();
        // Same model as the directory test, but the data set declares Email and User Login so
        // those attributes reach the checks.
        Files.write(new File(request, "Modify_User_Profile.xml").toPath(), ("<request-model xmlns='http://www.oracle.com/schema/oim/request'"
            + " name='Modify User Profile' operation='MODIFY' entity-type='User' loginRequired='true' beneficiaryExists='false'"
            + " create-request='false' generic-entity='false' bulk='false' ui-supported='true'><submission xmlns=''"
            + " dataset-ref='ModifyUserDataSet' entity='User' operation='MODIFY'/><approval xmlns=''/></request-model>").getBytes("UTF-8"));
        Files.write(new File(request, "ModifyUserDataSet.xml").toPath(), ("<request-data-set xmlns='http://www.oracle.com/schema/oim/request'"
            + " name='ModifyUserDataSet' entity='User' operation='MODIFY'>"
            + "<attribute-reference xmlns='' name='Email' attr-ref='Email' type='String' length='256'/>"
            + "<attribute-reference xmlns='' name='User Login' attr-ref='User Login' type='String' length='256'/></request-data-set>")
            .getBytes("UTF-8"));
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
            st.execute("INSERT INTO REQUEST_TEMPLATE (ID, TEMPLATE_NAME, MODEL_NAME) VALUES (1, 'Modify User Profile', 'Modify User Profile')");
            st.execute("UPDATE USR SET USR_EMAIL = 'u' || USR_KEY || '@example.com'");
            // The Java "\\." becomes "\." in SQL, so the pattern needs a literal dot before a
            // lower-case suffix.
            st.execute("INSERT INTO PTY VALUES ('XL.EmailValidationPattern', '[^@ ]+@[^@ ]+\\.[a-z]+'), ('XL.EmailUniqueCheck', 'TRUE')");
        }
        RequestDataValidator modify = (RequestDataValidator) PluginFramework.getPluginRegistry()
            .getPluginInstance(RequestDataValidator.class.getName(), ModifyUserDataValidator.class.getName());
        // A new address that matches the pattern and no other user holds passes.
        modify.validate(modifyUser("Email", "one@example.com"));
        assertTrue(rejection(modify, modifyUser("Email", "u2@example.com")).startsWith("IAM-2040047:"));
        // "u1 at example" has no @ and fails the pattern, which gives IAM-2040046 rather than a
        // uniqueness error.
        assertTrue(rejection(modify, modifyUser("Email", "u1 at example")).startsWith("IAM-2040046:"));
        // Login U2 belongs to user 2, which is refused with IAM-2040029.
        assertTrue(rejection(modify, modifyUser("User Login", "U2")).startsWith("IAM-2040029:"));
        // a user without an address is checked alike
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // User 1 now has no address, and the same duplicate is still refused with IAM-2040047.
            st.execute("UPDATE USR SET USR_EMAIL = NULL WHERE USR_KEY = 1");
        }
        assertTrue(rejection(modify, modifyUser("Email", "u2@example.com")).startsWith("IAM-2040047:"));
    }

    /**
     * A single-attribute change of user 1 under the Modify User Profile template.
     */
    private static RequestData modifyUser(String attribute, String value) {
        RequestEntity entity = new RequestEntity();
        entity.setEntityKey("1");
        entity.setEntityData(new ArrayList<>(Arrays.asList(new RequestEntityAttribute(attribute, value, RequestEntityAttribute.TYPE.String))));
        return new RequestData("Modify User Profile", null, null, null, Arrays.asList(entity));
    }
}
