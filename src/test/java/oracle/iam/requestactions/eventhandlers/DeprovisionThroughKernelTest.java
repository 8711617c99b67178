/*
 * Writes a De-Provision Resource model with its data set, creates user RREQ in role Operators and
 * a template Revoke for the model, and loads the request and provisioning schemas. Resource
 * instance 55 belongs to user 7 with status Provisioned, and a grants file gives the template to
 * Operators. revoke submits the template as RREQ for a given beneficiary targeting instance 55,
 * then polls the request status joined with the instance's status. Revoking for user 7 should
 * complete with the instance Revoked; for user 8 the request fails and the instance stays
 * Provisioned.
 */
package oracle.iam.requestactions.eventhandlers;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platformservice.utils.StandinSettings;
import oracle.iam.request.TestServices;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;
import oracle.iam.requestactions.plugins.DeprovisionResourcePlugin;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * A de-provisioning request, submitted through the request service and run by the kernel through
 * the shipped registrations: DeprovisionResource revokes the resource instance from the
 * beneficiary through the server's user operations, then CheckProvisioningStatus completes when
 * the instance's status (OIU/OST) is Revoked; when the revocation fails, the request fails.
 */
public class DeprovisionThroughKernelTest {

    /**
     * StandinSettings supplies both the metadata root (getRoot) and the home folder that holds the
     * grants file.
     */
    @Rule
    public StandinSettings folder = new StandinSettings();

    @Before
    public void platform() throws Exception {
        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        // The third package adds the request action handlers to those the other kernel tests
        // import.
        TestServices.importHandlers(mds, "oracle/iam/platform/kernel/impl", "oracle/iam/request/eventhandlers",
            "oracle/iam/requestactions/eventhandlers");
        new File(mds, "db/request").mkdirs();
        // beneficiaryExists='true' with beneficiaryType User puts the target on a beneficiary, and
        // the orchestration element names the plugin class by its runtime name.
        Files.write(new File(mds, "db/request/De-Provision_Resource.xml").toPath(), ("<request-model"
            + " xmlns='http://www.oracle.com/schema/oim/request' name='De-Provision Resource' operation='REVOKE' entity-type='Resource'"
            + " loginRequired='true' beneficiaryExists='true' beneficiaryType='User' create-request='false' generic-entity='false'"
            + " bulk='false' ui-supported='true'><submission xmlns='' dataset-ref='DeprovisionResource' entity='Resource'"
            + " operation='REVOKE'/><approval xmlns=''/><orchestration xmlns='' plugin-class-name='"
            + DeprovisionResourcePlugin.class.getName() + "'/></request-model>").getBytes("UTF-8"));
        // The data set name matches the model's dataset-ref, DeprovisionResource.
        Files.write(new File(mds, "db/request/DeprovisionResource.xml").toPath(), ("<request-data-set"
            + " xmlns='http://www.oracle.com/schema/oim/request' name='DeprovisionResource' entity='Resource' operation='REVOKE'/>")
            .getBytes("UTF-8"));
        // User key 5 is RREQ, the requester set in revoke; group 30 is the role linked to it
        // below.
        EntityManagerImplTest.createEntities("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_STATUS) VALUES (5, 'RREQ', 'Active')",
            "INSERT INTO UGP (UGP_KEY, UGP_NAME) VALUES (30, 'Operators')");
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
            // Template 1 points at the model above; the grants file refers to it by ID and name.
            st.execute("INSERT INTO REQUEST_TEMPLATE (ID, TEMPLATE_NAME, MODEL_NAME, TEMPLATE_DATA) VALUES (1, 'Revoke',"
                + " 'De-Provision Resource', '<request-template-data/>')");
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-provisioning.sql")));
            // OST keys 3 and 4 are the statuses the result reads: Provisioned before revocation,
            // Revoked after.
            st.execute("INSERT INTO OST VALUES (3, 1, 'Provisioned'), (4, 1, 'Revoked')");
            // Puts RREQ (5) into Operators (30), the role granted template 1.
            st.execute("INSERT INTO USG (USR_KEY, UGP_KEY) VALUES (5, 30)");
            // Instance 55 belongs to user 7 and starts at status 3, Provisioned; user 8 owns no
            // instance.
            st.execute("INSERT INTO OIU (OIU_KEY, USR_KEY, OST_KEY, REQUEST_KEY) VALUES (55, 7, 3, '900')");
        }
        // the requester's role Operators is granted the template
        Files.write(new File(folder.home(), "request-template-grants.properties").toPath(), "1=30\n1.name=Revoke\n".getBytes("UTF-8"));
    }

    @After
    public void reset() throws Exception {
        // Drops and deletes what the setup created outside the request store before the store
        // reset below.
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            st.execute("DROP SEQUENCE ROLE_CATEGORY_SEQ");
            st.execute("DELETE FROM USR");
            st.execute("DELETE FROM UGP");
        }
        // The provisioning tables filled by the setup are reset together with the request store.
        TestServices.resetRequestStore("OIU", "OST", "TOS", "MIL", "SCH", "OSI", "USG", "ROLE_CATEGORY");
    }

    /** Submits, as RREQ, a request of template Revoke for the user's resource instance 55; its status once settled. */
    private static String revoke(String userKey) throws Exception {
        ContextManager.clearContext();
        ContextManager.pushContext();
        // The submitter must be RREQ, whose role holds the template grant.
        ContextManager.setOIMUser("RREQ");
        Beneficiary beneficiary = new Beneficiary();
        Field key = Beneficiary.class.getDeclaredField("beneficiaryKey");
        key.setAccessible(true);
        key.set(beneficiary, userKey);
        RequestBeneficiaryEntity instance = new RequestBeneficiaryEntity();
        instance.setEntityType("Resource");
        instance.setEntityKey("55");
        beneficiary.getTargetEntities().add(instance);
        // The first argument is the template name here; beneficiaries are given and request
        // entities are null.
        String id = Platform.getService(RequestService.class).submitRequest(new RequestData("Revoke", null, null,
            new ArrayList<Beneficiary>(Arrays.asList(beneficiary)), null));
        String status = null;
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // Stops on either ending or after 100 waits of 100 ms; the instance statuses contain
            // neither word, so only the request's status ends the loop.
            for (int i = 0; i < 100 && (status == null || !(status.contains("Completed") || status.contains("Failed"))); i++) {
                Thread.sleep(100);
                // Yields request status and instance status joined by a slash, e.g. "Request
                // Completed/Revoked".
                try (ResultSet rs = st.executeQuery("SELECT R.STATUS || '/' || S.OST_STATUS FROM REQUEST R, OIU I, OST S"
                    + " WHERE R.REQ_ID = '" + id + "' AND I.OIU_KEY = 55 AND S.OST_KEY = I.OST_KEY")) {
                    rs.next();
                    status = rs.getString(1);
                }
            }
        }
        return status;
    }

    @Test
    public void revokesAndCompletesWhenInstanceIsRevoked() throws Exception {
        // User 7 owns instance 55, so the revocation succeeds and the status moves from 3 to 4.
        assertEquals("Request Completed/Revoked", revoke("7"));
    }

    @Test
    public void failedRevocationFailsTheRequest() throws Exception {
        // User 8 does not own instance 55; the request fails and OST stays at Provisioned.
        assertEquals("Request Failed/Provisioned", revoke("8"));
    }
}
