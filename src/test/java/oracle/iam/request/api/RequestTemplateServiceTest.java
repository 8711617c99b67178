package oracle.iam.request.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platformservice.utils.StandinSettings;
import oracle.iam.request.TestServices;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;
import oracle.iam.requestactions.plugins.datavalidator.CreateRoleDataValidator;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * Request templates through the template service of a client signed in with OIMClient: created,
 * changed and deleted through the kernel with the shipped registrations, for users the
 * authorization policies allow; a request is submitted from a template only by a user holding a
 * role the template is granted to (grants kept by the authorization policy store stand-in).
 */
public class RequestTemplateServiceTest {

    @Rule
    public StandinSettings settings = new StandinSettings();

    private Connection con;

    /**
     * Holds the session of the last signIn. reset() logs it out, so each test must sign in at
     * least once.
     */
    private OIMClient client;

    @Before
    public void platform() throws Exception {
        File mds = settings.newFolder("mds");
        ToplinkManagerImplTest.setUpPlatform(mds);
        TestServices.importHandlers(mds, "oracle/iam/platform/kernel/impl", "oracle/iam/request/eventhandlers");
        new File(mds, "metadata").mkdirs();
        Files.write(new File(mds, "metadata/Create_Role.xml").toPath(), ("<request-model xmlns='http://www.oracle.com/schema/oim/request'"
            + " name='Create Role' operation='CREATE' create-request='true' entity-type='Role' loginRequired='true' beneficiaryExists='false'"
            + " generic-entity='false' bulk='false' ui-supported='true'><submission xmlns='' dataset-ref='CreateRole' entity='Role'"
            + " operation='CREATE'/><approval xmlns=''/></request-model>").getBytes("UTF-8"));
        Files.write(new File(mds, "metadata/CreateRole.xml").toPath(), ("<request-data-set xmlns='http://www.oracle.com/schema/oim/request'"
            + " name='CreateRole' entity='Role' operation='CREATE' data-set-validator='" + CreateRoleDataValidator.class.getName() + "'>"
            + "<attribute-reference xmlns='' name='Role Name' attr-ref='Role Name' type='String' length='256'/></request-data-set>")
            .getBytes("UTF-8"));
        // JDOE and ASMITH receive roles 10 and 20 through USG below; at first the template is
        // granted only to role 10.
        EntityManagerImplTest.createEntities("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_STATUS) VALUES (1, 'XELSYSADM', 'Active'),"
            + " (2, 'JDOE', 'Active'), (3, 'ASMITH', 'Active')", "INSERT INTO UGP (UGP_KEY, UGP_NAME) VALUES (10, 'Finance'), (20, 'Audit')");
        con = Platform.getOperationalDS().getConnection();
        RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
        RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-provisioning.sql")));
        Statement st = con.createStatement();
        st.execute("INSERT INTO USG (USR_KEY, UGP_KEY) VALUES (2, 10), (3, 20)");
        st.execute("CREATE TABLE PTY (PTY_KEYWORD VARCHAR2(256) PRIMARY KEY, PTY_VALUE VARCHAR2(4000))");
        // These are the passwords of the two users who sign in besides xelsysadm.
        Files.write(new File(settings.home(), "users.properties").toPath(), "jdoe=Welcome1\nasmith=Welcome1\n".getBytes("UTF-8"));
        // Each of the four template operations is allowed only for the value 1, and jdoe is
        // expected to be refused both creating and reading.
        Files.write(new File(settings.home(), "authz-policies.properties").toPath(), ("REQUEST_TEMPLATE.CREATE=1\nREQUEST_TEMPLATE.MODIFY=1\n"
            + "REQUEST_TEMPLATE.SEARCH=1\nREQUEST_TEMPLATE.DELETE=1\n").getBytes("UTF-8"));
    }

    @After
    public void reset() throws Exception {
        client.logout();
        con.createStatement().execute("DELETE FROM USR");
        con.createStatement().execute("DELETE FROM UGP");
        // Besides the request tables, resetRequestStore drops PTY plus the provisioning,
        // membership and role category tables this setup creates.
        con.createStatement().execute("DROP SEQUENCE ROLE_CATEGORY_SEQ");
        con.close();
        TestServices.resetRequestStore("PTY", "OIU", "OST", "TOS", "MIL", "SCH", "OSI", "USG", "ROLE_CATEGORY");
    }

    private RequestTemplateService signIn(String user) throws Exception {
        // The previous session is logged out before it is replaced, so only one client is signed
        // in at a time.
        if (client != null)
            client.logout();
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(OIMClient.JAVA_NAMING_FACTORY_INITIAL, "weblogic.jndi.WLInitialContextFactory");
        env.put(OIMClient.JAVA_NAMING_PROVIDER_URL, "t3://localhost:14000");
        client = new OIMClient(env);
        client.login(user, "Welcome1".toCharArray());
        return client.getService(RequestTemplateService.class);
    }

    /** The signed-in user's request from template Finance Roles for a new role: its status once completed, or why it was refused. */
    private String submit(String roleName) throws Exception {
        RequestEntity role = new RequestEntity();
        role.setEntityType("Role");
        role.setEntitySubType("Role");
        role.setEntityData(new ArrayList<RequestEntityAttribute>(Arrays.asList(
            new RequestEntityAttribute("Role Name", roleName, RequestEntityAttribute.TYPE.String))));
        String id;
        try {
            id = client.getService(RequestService.class).submitRequest(new RequestData("Finance Roles", null, null, null,
                new ArrayList<RequestEntity>(Arrays.asList(role))));
        } catch (Exception e) {
            // A refused submission returns its 11-character error code plus the number of REQUEST
            // rows, which shows whether the refused request was stored, e.g. 'IAM-2050059, 1
            // stored'.
            return e.getMessage().substring(0, 11) + ", " + count("REQUEST") + " stored";
        }
        // Waits up to ten seconds, in 100 ms steps, for completion, then returns whatever status
        // the service reports.
        for (int i = 0; i < 100 && count("REQUEST WHERE STATUS = 'Request Completed' AND REQ_ID = '" + id + "'") == 0; i++)
            Thread.sleep(100);
        return client.getService(RequestService.class).getBasicRequestData(id).getRequestStatus();
    }

    private int count(String from) throws Exception {
        try (ResultSet rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM " + from)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /**
     * Returns the error code at the start of the exception message; if the call succeeds, the test
     * fails.
     */
    private static String refusal(Callable<?> call) {
        try {
            call.call();
        } catch (Exception e) {
            return e.getMessage().substring(0, 11);
        }
        fail("not refused");
        return null;
    }

    private static List<String> names(List<?> found) {
        List<String> names = new ArrayList<String>();
        for (Object item : found)
            names.add(item instanceof Role ? ((Role) item).getName() : ((RequestTemplate) item).getTemplateName());
        return names;
    }

    @Test
    public void templatesGrantedToRolesGateRequests() throws Exception {
        RequestTemplateService admin = signIn("xelsysadm");
        RequestTemplate template = new RequestTemplate();
        template.setTemplateName("Finance Roles");
        template.setModelName("Create Role");
        template.setDescription("Finance");
        // Passing role keys at creation grants the template to role 10 at once. The returned id is
        // used later for grants and deletion.
        Long key = admin.createTemplate(template, Arrays.asList("10")).getId();
        assertEquals("Create Role", admin.getTemplate("Finance Roles").getModelName());
        // The lowercase wildcard 'finance*' is expected to find Finance Roles, and so is 'FIN*' in
        // the search criteria.
        assertEquals("[Finance Roles]", names(admin.getTemplates("finance*", null)).toString());
        assertEquals("[Finance Roles]", names(admin.searchTemplates(new RequestTemplateSearchCriteria(new SearchCriteria(
            "requestTemplateName", "FIN*", SearchCriteria.Operator.EQUAL), SearchCriteria.Operator.AND), null)).toString());
        assertEquals("[Finance]", names(admin.getGrantedRolesWithTemplate(key)).toString());
        // Creating a second template with the same name is refused with IAM-2050718.
        assertEquals("IAM-2050718", refusal(() -> admin.createTemplate(template)));

        signIn("jdoe");
        // JDOE holds role 10, so his request completes and is the single stored row. ASMITH holds
        // only role 20, so he is refused and the count stays at 1.
        assertEquals("Request Completed", submit("Treasury"));
        signIn("asmith");
        assertEquals("IAM-2050059, 1 stored", submit("Audit Trail"));
        // Granting role 20 lets ASMITH's request complete, making 2 rows. After the revoke he is
        // refused again, and the count stays at 2.
        signIn("xelsysadm").grantTemplateToRoles(key, Arrays.asList("20"));
        signIn("asmith");
        assertEquals("Request Completed", submit("Audit Trail"));
        signIn("xelsysadm").revokeTemplateFromRoles(key, Arrays.asList("20"));
        signIn("asmith");
        assertEquals("IAM-2050059, 2 stored", submit("Audit Trail 2"));

        RequestTemplateService again = signIn("xelsysadm");
        RequestTemplate finance = again.getTemplate("Finance Roles");
        finance.setDescription("Finance, changed");
        // The template returned by modifyTemplate carries the last-updated timestamp that
        // deleteTemplate is given next.
        RequestTemplate changed = again.modifyTemplate(finance);
        assertEquals("Finance, changed", again.getTemplate("Finance Roles").getDescription());
        // Finance Roles is refused deletion (IAM-2050716) although its current timestamp is
        // passed. Audit Roles, which has no requests submitted from it, is deleted below.
        assertEquals("IAM-2050716", refusal(() -> {
            again.deleteTemplate(key, changed.getLastUpdatedTimestamp());
            return null;
        }));
        template.setTemplateName("Audit Roles");
        RequestTemplate unused = again.createTemplate(template, Arrays.asList("20"));
        again.deleteTemplate(unused.getId(), unused.getLastUpdatedTimestamp());
        assertNull(again.getTemplate("Audit Roles"));
        // The grants file must still name Finance Roles but no longer Audit Roles, so deleting a
        // template also removes its grants.
        String grants = new String(Files.readAllBytes(new File(settings.home(), "request-template-grants.properties").toPath()), "UTF-8");
        assertTrue(grants, grants.contains("Finance Roles") && !grants.contains("Audit Roles"));

        RequestTemplateService jdoe = signIn("jdoe");
        // jdoe is not allowed by the template permission policies, so both creating and reading a
        // template are refused with IAM-2050708.
        assertEquals("IAM-2050708", refusal(() -> jdoe.createTemplate(template)));
        assertEquals("IAM-2050708", refusal(() -> jdoe.getTemplate("Finance Roles")));
    }
}
