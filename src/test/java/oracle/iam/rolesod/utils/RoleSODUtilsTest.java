/*
 * Builds the role SoD approval payload of a create-role request and checks that it contains the
 * expected XML fragments. The test writes an oim-config.xml with a front-end URL and a Create Role
 * request model into the store's db folder and points oim.mds.path there. It then creates
 * requester 7 (jdoe, organization Sales, status Active) as a member of ALL USERS and calls
 * RoleSODUtils.getPayloadXML for a request with id 42 and one Role entity named Auditors. reset()
 * releases the metadata instance and clears the path after the test.
 */
package oracle.iam.rolesod.utils;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.request.vo.BasicRequest;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.mds.core.MDSInstance;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The role SoD approval payload of a create-role request: requester details from the entity and
 * role services (users, roles and memberships of the operations database), the request model from the metadata store, the callback URL from oim-config.
 */
public class RoleSODUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void reset() {
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    @Test
    public void buildsPayloadOfCreateRoleRequest() throws Exception {
        // Both the configuration and the request model go into the db folder of the store root.
        File db = folder.newFolder("db");
        Files.write(new File(db, "oim-config.xml").toPath(), ("<xmlConfig><discoveryConfig><oimFrontEndURL>http://oim.corp.example:14000"
                + "</oimFrontEndURL></discoveryConfig></xmlConfig>").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(db, "Create_Role.xml").toPath(), ("<request-model xmlns='http://www.oracle.com/schema/oim/request'"
                + " name='Create Role' operation='CREATE' entity-type='Role' loginRequired='true' beneficiaryExists='false'"
                + " create-request='true' generic-entity='false' bulk='false' ui-supported='true'>"
                + "<submission xmlns='' dataset-ref='CreateRole' entity='Role' operation='CREATE'/><approval xmlns=''/></request-model>")
                .getBytes(StandardCharsets.UTF_8));
        // Set only after both files exist, before any platform call reads the store.
        System.setProperty("oim.mds.path", folder.getRoot().getPath());
        // The user row sets no manager, which matches the empty managerLogin element expected in
        // the payload.
        EntityManagerImplTest.createEntities("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_LAST_NAME, ACT_KEY, USR_STATUS) VALUES (7, 'jdoe', 'Doe', 1, 'Active')",
                "INSERT INTO ACT (ACT_KEY, ACT_NAME) VALUES (1, 'Sales')", "INSERT INTO UGP (UGP_KEY, UGP_NAME) VALUES (3, 'ALL USERS')");
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-provisioning.sql")));
            // Membership row (user 7, role 3) makes ALL USERS the requester's role in the payload.
            st.execute("INSERT INTO USG VALUES (7, 3)");
        }
        BasicRequest request = new BasicRequest();
        request.setRequestID("42");
        request.setRequestModelName("Create Role");
        request.setRequesterKey("7");
        RequestEntity role = new RequestEntity();
        role.setEntityType("Role");
        role.setEntityData(Arrays.asList(new RequestEntityAttribute("Role Name", "Auditors", RequestEntityAttribute.TYPE.String)));
        // No beneficiaries are set, and the payload is expected to show a beneficiary displayName
        // of None.
        request.setTargetEntities(Arrays.asList(role));

        String payload = RoleSODUtils.getPayloadXML(request, "Create Role");

        // Each fragment is checked on its own with contains, so only the order inside a fragment
        // is fixed. The callback URL is expected to be the configured front-end URL followed by
        // /workflowservice/CallbackService.
        for (String part : new String[] { "/ApprovalProcess\"><RequestID>42</RequestID><RequestModel>Create Role</RequestModel>",
                "<RequesterDetails><login>jdoe</login><lastName>Doe</lastName><managerLogin></managerLogin><organizationName>Sales"
                + "</organizationName><status>Active</status><role>ALL USERS</role></RequesterDetails>",
                "<BeneficiaryDetails><displayName>None</displayName></BeneficiaryDetails><OtherDetails/><RequestTarget>Auditors</RequestTarget>",
                "<url>http://oim.corp.example:14000/workflowservice/CallbackService</url>" })
            assertTrue(payload, payload.contains(part));
    }
}
