/*
 * Builds a platform in a temporary MDS folder with the SoD handlers beside the kernel's own,
 * creates the entity, request and provisioning tables, and inserts request 42. The request id is
 * put in the thread context as requestData before an ASSIGN orchestration starts on RoleUser 5.
 * The check finishes on another thread after orchestrate returns, so the test polls the joined
 * request, process and event rows for the end state.
 */
package oracle.iam.sod.eventhandlers;

import static org.junit.Assert.assertEquals;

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
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.TestServices;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * InitiateSodCheck, registered with the kernel by its shipped EventHandlers.xml, with SoD checks on
 * in the platform's configuration: an orchestration run for request 42 (a role assignment, subject
 * to a check) stops pending; the request records the process and event to resume, the check runs
 * as a queued task through the SoD service, and its result completes the request's stage and the
 * orchestration.
 */
public class InitiateSodCheckTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void reset() throws Exception {
        // Resets the request store kept by TestServices after each test.
        TestServices.resetRequestStore();
    }

    @Test
    public void requestOrchestrationWaitsForQueuedSodCheck() throws Exception {
        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        new File(mds, "db/sod").mkdirs();
        // The shipped EventHandlers.xml goes under db/sod in the MDS folder, and the kernel's
        // handler definitions are imported next to it.
        Files.copy(getClass().getResourceAsStream("EventHandlers.xml"), new File(mds, "db/sod/EventHandlers.xml").toPath());
        TestServices.importHandlers(mds, "oracle/iam/platform/kernel/impl");
        // Simple deployment mode with sodEnabled true is the configuration the class comment
        // describes.
        Files.write(new File(mds, "db/oim-config.xml").toPath(),
            ("<xmlConfig><deploymentConfig><deploymentMode>simple</deploymentMode></deploymentConfig>"
            + "<oaacgConfig><sodEnabled>true</sodEnabled></oaacgConfig></xmlConfig>").getBytes("UTF-8"));
        EntityManagerImplTest.createEntities();
        // The scripts run on the platform's operational data source, the same one the polling
        // below reads.
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            for (String script : new String[] { "oim-request.sql", "oim-provisioning.sql" })
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/" + script)));
            st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME, STATUS) VALUES (42, '42', 'Assign Roles', 'Request Approved')");
        }
        // A context level is pushed before requestData is set; the map wraps requestId 42 as
        // context-aware values.
        ContextManager.pushContext();
        HashMap<String, ContextAwareString> requestData = new HashMap<String, ContextAwareString>();
        requestData.put("requestId", new ContextAwareString("42"));
        ContextManager.setValue("requestData", new ContextAwareHashMap(requestData));

        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        engine.orchestrate(new Orchestration("ASSIGN", false, new EntityOrchestration("RoleUser", "5")));

        String state = null;
        // Polls every 100 ms, at most 300 times (about 30 seconds). The inner joins drop the
        // request until it has both ORCH_ID and EVENT_ID, so state stays null until then; the loop
        // ends once the request reads SoD check completed at stage 12 with the process COMPLETED.
        for (int i = 0; i < 300 && !(state != null && state.startsWith("SoD check completed/12/" + ProcessStatus.COMPLETED)); i++) {
            Thread.sleep(100);
            try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
                 ResultSet rs = st.executeQuery("SELECT R.STATUS, R.STAGE, P.STATUS, E.STATUS, E.NAME FROM REQUEST R"
                         + " JOIN ORCHPROCESS P ON P.ID = R.ORCH_ID JOIN ORCHEVENTS E ON E.ID = R.EVENT_ID")) {
                state = rs.next() ? rs.getString(1) + "/" + rs.getLong(2) + "/" + rs.getString(3) + "/" + rs.getString(4) + "/" + rs.getString(5) : null;
            }
        }
        // The recorded event is the InitiateSodCheck event itself, now COMPLETED.
        assertEquals("SoD check completed/12/" + ProcessStatus.COMPLETED + "/COMPLETED/InitiateSodCheck", state);
    }
}
