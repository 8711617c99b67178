package oracle.iam.requestactions.eventhandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.request.TestServices;
import oracle.iam.request.eventhandlers.ChildRequestChangeFailedHandler;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The kernel runs a de-provisioning orchestration of request 77 with the request actions' handlers
 * registered in the metadata store: DeprovisionResource revokes the resource instance from the
 * user through the server's user operations, then CheckProvisioningStatus, which serves processes
 * of a request only, completes when the instance's status (OIU/OST) is Revoked; when the
 * revocation fails, ChildRequestChangeFailedHandler marks the request failed.
 */
public class DeprovisionThroughKernelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void platform() throws Exception {
        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        TestServices.importHandlers(mds, "oracle/iam/platform/kernel/impl");
        new File(mds, "db/requestactions").mkdirs();
        Files.write(new File(mds, "db/requestactions/EventHandlers.xml").toPath(), (
            "<eventhandlers xmlns='http://www.oracle.com/schema/oim/platform/kernel'>"
            + "<action-handler name='DeprovisionResource' class='" + DeprovisionResource.class.getName() + "' entity-type='Resource' operation='REVOKE'/>"
            + "<postprocess-handler name='CheckProvisioningStatus' class='" + CheckProvisioningStatus.class.getName() + "' entity-type='Resource' operation='REVOKE'/>"
            + "<failed-handler name='ChildRequestChangeFailedHandler' class='" + ChildRequestChangeFailedHandler.class.getName() + "' entity-type='Resource' stage='action'/>"
            + "</eventhandlers>").getBytes("UTF-8"));
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
            st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME, STATUS) VALUES (77, '77', 'De-Provision Resource', 'Request Approved')");
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-provisioning.sql")));
            st.execute("INSERT INTO OST VALUES (3, 1, 'Provisioned'), (4, 1, 'Revoked')");
            st.execute("INSERT INTO OIU (OIU_KEY, USR_KEY, OST_KEY, REQUEST_KEY) VALUES (55, 7, 3, '77')");
        }
        ContextManager.pushContext();
        HashMap<String, ContextAwareString> requestData = new HashMap<String, ContextAwareString>();
        requestData.put("requestKey", new ContextAwareString("77"));
        ContextManager.setValue("requestData", new ContextAwareHashMap(requestData));
    }

    @After
    public void reset() throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            st.execute("DROP SEQUENCE ROLE_CATEGORY_SEQ");
        }
        TestServices.resetRequestStore("OIU", "OST", "TOS", "MIL", "SCH", "OSI", "USG", "ROLE_CATEGORY");
    }

    private static Orchestration revoke(String userKey) {
        Orchestration orchestration = new Orchestration("REVOKE", true, new EntityOrchestration("Resource", "55"));
        if (userKey != null)
            orchestration.addParameter("BeneficiaryKey", userKey);
        orchestration.addParameter("ResourceInstanceKey", "55");
        return orchestration;
    }

    private static String instanceStatus() throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT OST_STATUS FROM OIU, OST WHERE OIU.OST_KEY = OST.OST_KEY AND OIU_KEY = 55")) {
            rs.next();
            return rs.getString(1);
        }
    }

    /** The process of the last orchestration once the kernel has settled it. */
    private static ProcessStatus settled(OrchestrationEngine engine) throws Exception {
        long process;
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT MAX(ID) FROM ORCHPROCESS WHERE ENTITYID = '55'")) {
            rs.next();
            process = rs.getLong(1);
        }
        for (int i = 0; i < 100 && engine.getProcessState(process).getProcessStatus() == ProcessStatus.ACTIVE; i++)
            Thread.sleep(100);
        return engine.getProcessState(process).getProcessStatus();
    }

    @Test
    public void revokesAndCompletesWhenInstanceIsRevoked() throws Exception {
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        OrchestrationResult result = engine.orchestrate(revoke("7"));
        assertEquals("Revoked", instanceStatus());
        assertEquals("77", result.getResult());
        assertEquals(ProcessStatus.COMPLETED, settled(engine));
    }

    @Test
    public void failedRevocationFailsTheRequest() throws Exception {
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        engine.orchestrate(revoke(null));
        assertEquals("Provisioned", instanceStatus());
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT STATUS, STAGE, ORCH_ID, END_DATE FROM REQUEST WHERE REQ_KEY = 77")) {
            rs.next();
            assertEquals("Request Failed/20", rs.getString(1) + "/" + rs.getLong(2));
            assertTrue(rs.getLong(3) > 0 && rs.getTimestamp(4) != null);
        }
    }
}
